package c.sprite;

/** A screen whose reset() clears shared state (Buffer2). */
public interface Resettable {

    void reset();
}
