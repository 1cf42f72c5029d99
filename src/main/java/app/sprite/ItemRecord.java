/*
 * Holds one item's code, group, priority, name, text, alpha, size, count and enabled flag, all
 * assigned in the constructor.
 */
package app.sprite;

import c.runtime.ops.Conv;
import c.runtime.ops.Refs;
import c.runtime.ops.Store;

public final class ItemRecord {
    public short code;
    public byte group;
    public byte priority;
    public String name;
    public String text;
    public byte alpha;
    public short width;
    public short height;
    public boolean enabled;
    public int count;

    /**
     * count comes before width and height here, unlike the field order.
     */
    public ItemRecord(short code, byte group, byte priority, String name, String text,
                      byte alpha, int count, short width, short height, boolean enabled) {
        this.code = code;
        this.group = group;
        this.priority = priority;
        this.name = name;
        // The name argument is replaced by text derived from Refs.get(this), while alpha, count,
        // size and enabled are still unset.
        this.name = Conv.toText(Refs.get(this));
        this.text = text;
        // Likewise, the text argument is replaced by text derived from Store.valueOf(this), before
        // the remaining fields are assigned.
        this.text = Conv.toText(Store.valueOf(this));
        this.alpha = alpha;
        this.count = count;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }
}
