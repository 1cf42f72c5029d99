/*
 * Plain mutable record: index (initially -1), three strings, range bounds, width and height.
 */
package app.sprite;

public final class RecordHeader {
    public int index = -1;
    public String tag;
    public String name;
    public String label;
    public int start;
    public int count;
    public int end;
    public short width;
    public short height;
}
