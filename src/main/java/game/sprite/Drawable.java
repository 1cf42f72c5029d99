/*
 * Contract for objects updated by string key-value pairs and able to reset.
 */
package game.sprite;

public interface Drawable {
    void update(String key, String value);

    void reset();
}
