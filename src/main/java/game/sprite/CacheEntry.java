package game.sprite;

/**
 * Plain mutable holder; no field is checked, so callers keep indexes in range.
 */
public final class CacheEntry {
    public int rowCount;
    public int columnCount;
    public int pageSize;
    public int startIndex;
    public int endIndex;
}
