package game.sprite;

/**
 * Plain mutable holder; no field is checked, so callers keep indexes in range.
 */
public final class CacheEntry {
    public int exitRequested;
    public int labels;
    public int dataPath;
    public int titleText;
    public int caretY;
}
