/*
 * Describes one slot with its grid position, counters and text, and keeps a static short table
 * that class loading fills and clears() drops. Each constructor call passes that table to
 * Platform.applyTable, but only while RuntimeFlags reports an active count above zero; otherwise
 * null is passed instead.
 */
package app.sprite;

import app.core.runtime.RuntimeFlags;
import app.main2.ChatHelper;
import app.main2.Platform;
import c.Static;

public final class SlotRecord {

    private static short[] sharedShortTable;

    public int slotIndex;
    public int rowCount;
    public int colCount;
    public int pendingCount;
    public int readOffset;

    public long timestamp;

    public int depth;
    public int capacity;
    public int limit;
    public int version;
    public short priority;
    public short weight;

    public String title;
    public String label;

    public static void cinitclone() {
        sharedShortTable = new short[]{
            2888, 2907, 2909, 2935, 2896, 2904, 2897, 2846,
            2909, 2902, 2903, 2907, 2896, 2890, 2892, 2891, 2897, 2896, 2905};
    }

    public static void clears() {
        sharedShortTable = null;
    }

    // Only hands out the table while the runtime reports an active state
    private static short[] getSharedShortTable() {
        return RuntimeFlags.activeCount() > 0 ? sharedShortTable : null;
    }

    static {
        // Registration runs before the table is filled, and both finish before any instance can be
        // built.
        Static.regClass(30);
        SlotRecord.cinitclone();
    }

    /**
     * Overwrites the slot index set by the constructor, together with the row and column counts.
     */
    public final void setPosition(int index, int row, int col) {
        this.slotIndex = index;
        this.rowCount = row;
        this.colCount = col;
    }

    public SlotRecord(int slotIndex, short weight, String title, String label, int depth, short priority) {
        this.version = 1;
        // The range 0 to 19 spans all nineteen table entries.
        BoundedVector pool = new BoundedVector(Platform.applyTable(getSharedShortTable(), 0, 19, 2878));
        this.slotIndex = slotIndex;
        this.weight = weight;
        this.title = title;
        this.label = label;
        this.priority = priority;
        this.timestamp = Platform.currentTime();
        this.depth = depth;
        // Depth is read back through ChatHelper after it is stored, and any result of zero or
        // below forces depth to 1.
        if (ChatHelper.getDepthOf(this) <= 0) {
            this.depth = 1;
        }
        this.pendingCount = 0;
        this.readOffset = 0;
        this.capacity = 4;
        this.limit = 6;
    }
}
