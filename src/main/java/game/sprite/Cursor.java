/*
 * Keeps a shared list of progress entries up to date and draws one entry as two rows of text. The
 * static block registers the class and builds the string table, and then the vector whose text is
 * decoded from that table. layout puts an entry into the list returned by ListState.list(),
 * replacing one with the same id, removing finished entries and capping the list's length.
 * onEvent() refreshes the elapsed seconds from the entry's start time, and the painting onEvent
 * reads them through elapsedOf to show time next to progress figures.
 */
package game.sprite;

import b.Static;
import b.engine.Accessors;
import b.engine.access.EntryFields;
import b.engine.access.EntryIds;
import b.engine.access.EntryOps;
import b.engine.access.ListState;
import b.engine.access.TextOps;
import app.main.Builders;
import app.main.Checks;
import app.main.Styles;
import app.sprite.BoundedVector;
import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Handler;

public final class Cursor implements Handler {

    public int labels;
    public int dataPath;
    public int caretX;
    public String caretY;
    public long titleText;
    public String[] byteTable;
    public byte bitCount;
    public byte iconImage;
    public int attackImage;
    public int fileName;
    public String[] Launcher;
    private int elapsedSeconds;
    public static BoundedVector exitRequested;
    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
        // The table has to be assigned before the next line, because the vector's text is decoded
        // from whatever labels() returns.
        instance = new short[] { 2764, 2714, 2807, 2783, 2761, 2761, 2779, 2781, 2783, 2103, 2103, 2103, 1835, 2363, 2355, 2833, 1513, 559, 2421, 1933, 1933, 1933 };
        exitRequested = new BoundedVector(EntryOps.decode(labels(), 0, 9, 2746));
    }

    /**
     * An entry whose id equals the cursor's id is replaced at its own index, or at index 0 when
     * toFront is set, and the method returns early, so the length cap below only applies to new
     * entries.
     */
    public static void layout(Cursor cursor, int mode, boolean toFront) {
        int index = 0;
        Cursor existing;
        while (index < TextOps.size(ListState.list())) {
            if (EntryIds.id(existing = (Cursor) TextOps.get(ListState.list(), index)) == EntryIds.id(cursor)) {
                EntryOps.remove(ListState.list(), existing);
                if (toFront) EntryOps.insert(ListState.list(), cursor, 0);
                else EntryOps.insert(ListState.list(), cursor, index);
                return;
            }
            // An entry counts as finished only when its goal is nonzero and its progress equals
            // it, so goal 5 with progress 5 is removed but goal 0 never is. After a removal the
            // index stays put, so the entry that shifts into this slot is checked next.
            if (EntryFields.goal(existing) != 0 && EntryOps.progress(existing) == EntryFields.goal(existing)) EntryOps.remove(ListState.list(), existing);
            else index++;
        }
        // A mode of -1 appends the new entry at the end, and any other value puts it first.
        if (mode == -1) EntryOps.add(ListState.list(), cursor);
        else EntryOps.insert(ListState.list(), cursor, 0);
        // the list holds at most 20 entries; the last one is dropped
        if (TextOps.size(ListState.list()) > 20) {
            BoundedVector list;
            ListState.removeAt(list = ListState.list(), TextOps.size(list) - 1);
        }
    }

    private static int elapsedOf(Cursor cursor) {
        // The stored seconds are reported only while Checks.value() is non-negative. Otherwise
        // every caller is shown zero.
        if (Checks.value() >= 0) return cursor.elapsedSeconds;
        return 0;
    }

    // encoded string table
    private static short[] instance;
    private static short[] labels() {
        // The table is handed out only while ListState.mode() is zero or below. Otherwise callers
        // get null.
        if (ListState.mode() <= 0) return instance;
        return null;
    }

    public final void onEvent() {
        // A start time of zero leaves the old value in place. Milliseconds are divided by 1000
        // before the start time is subtracted, so with a clock of 125000 ms and a start of 100 the
        // entry shows 25.
        if (Accessors.startTime(this) != 0L) this.elapsedSeconds = (int) (EntryFields.currentTimeMillis() / 1000L - Accessors.startTime(this));
    }

    @Override
    public final void handle(int type, Object data) {
    }
    /**
     * Kinds 0 to 2 each pick their own font, and any other kind keeps the default. The display
     * mode decides the content: the first row is drawn at y+1, the second at y+11, and a mode
     * outside 0 to 2 draws nothing.
     */
    public final void onEvent(Painter painter, int x, int y) {
        TextFont style = EntryFields.defaultStyle();
        if (EntryFields.kind(this) == 0) style = Styles.titleStyle();
        else if (EntryFields.kind(this) == 1) style = Builders.style();
        else if (EntryFields.kind(this) == 2) style = ListState.altStyle();
        if (EntryOps.displayMode(this) == 0) {
            TextOps.drawText(style, painter, TextOps.name(this), x + 3, y + 1, 0);
            if (ListState.flag(this) == 0) {
                TextFont textStyle = Styles.textStyle();
                StringBuilder builder = Builders.append(new StringBuilder(), Styles.lines(this)[0]);
                String s;
                // The extra decoded text is added only when the entry has more than one line, so a
                // single line is shown followed by the empty text.
                if (Styles.lines(this).length > 1) s = Styles.decode(labels(), 9, 3, 2073);
                else s = EntryFields.emptyText();
                TextOps.drawText(textStyle, painter, Accessors.toText(Builders.append(builder, s)), x + 3, y + 11, 0);
            } else {
                TextFont textStyle = EntryFields.boldStyle();
                StringBuilder builder = Builders.append(new StringBuilder(), Styles.lines(this)[0]);
                String s;
                if (Styles.lines(this).length > 1) s = Builders.decode(labels(), 19, 3, 1955);
                else s = EntryFields.emptyText();
                TextOps.drawText(textStyle, painter, Accessors.toText(Builders.append(builder, s)), x + 3, y + 11, 0);
            }
            // The time is placed at the column's width minus 3 from x, with final argument 1 where
            // every other call here passes 0.
            TextOps.drawText(Styles.textStyle(), painter, Accessors.toText(Builders.append(Builders.append(Builders.append(new StringBuilder(), EntryOps.formatTime(elapsedOf(this))), EntryOps.decode(labels(), 12, 1, 1803)), EntryFields.suffix())), EntryFields.widthOf(EntryOps.column()) + x - 3, y + 1, 1);
        }
        if (EntryOps.displayMode(this) == 1) {
            // The first row joins the name, progress and goal with decoded separators.
            TextOps.drawText(style, painter, Accessors.toText(Builders.append(EntryFields.append(Builders.append(EntryFields.append(Builders.append(Builders.append(new StringBuilder(), TextOps.name(this)), EntryFields.decode(labels(), 13, 2, 2331)), EntryOps.progress(this)), EntryOps.decode(labels(), 15, 1, 2878)), EntryFields.goal(this)), Checks.decode(labels(), 16, 1, 1472))), x + 3, y + 1, 0);
            TextOps.drawText(EntryIds.style(), painter, Accessors.toText(Builders.append(Builders.append(Builders.append(Builders.append(Builders.append(new StringBuilder(), ListState.label()), ListState.decode(labels(), 17, 1, 527)), EntryOps.formatTime(elapsedOf(this))), ListState.decode(labels(), 18, 1, 2389)), EntryFields.suffix())), x + 3, y + 11, 0);
        }
        if (EntryOps.displayMode(this) == 2) {
            TextOps.drawText(style, painter, TextOps.name(this), x + 3, y + 1, 0);
            TextOps.drawText(EntryIds.style(), painter, Styles.placeholder(), x + 3, y + 11, 0);
        }
    }

    public static void clears() {
        // After this call labels() returns null until cinitclone runs again.
        exitRequested = null;
        instance = null;
    }
}
