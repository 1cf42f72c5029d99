/*
 * Holds short values alongside several string arrays. The no-argument constructor leaves every
 * field at its default. The full constructor converts two texts into the names and tags arrays,
 * and stores the other arrays as given.
 */
package app.sprite;

public final class ShortArrayHolder {
    public int count;
    public short[] values;
    public short index;
    public String[] names;
    public String[] tags;
    public String[] groups;
    public String[] labels;
    public short mark;

    public ShortArrayHolder() {
    }

    public ShortArrayHolder(final short index, final byte count,
            final String s, final String t, final String[] groups,
            final short[] values, final short mark, final String[] labels) {
        this.index = index;
        // The byte count argument is widened to int.
        this.count = count;
        // Both texts are split against the platform size less a margin of 20.
        this.names = app.access.accessors.ByteTable.convertRecords(
                app.access.accessors.ByteTable.defaultRecord(), s,
                app.main2.Platform.getSizeValue() - 20);
        // Tags use a different record source than names, but the same size limit.
        this.tags =
                app.access.accessors.ByteTable.convertRecords(
                        app.main2.ChatHelper.recordsOf(), t,
                        app.main2.Platform.getSizeValue() - 20);
        this.groups = groups;
        this.values = values;
        this.mark = mark;
        this.labels = labels;
    }
}
