/*
 * Mutable record holding an id and a source rectangle's position and size.
 */
package game.sprite;

public final class CacheEntry {
    public int id;
    public int sourceX;
    public int sourceY;
    public int width;
    public int height;
}
