/*
 * Runs a panel that lists the rows from ChatHelper.getCellRows. Each row is drawn as a tile with
 * three stacked sprite layers and two lines of text, and two buttons sit along the panel's bottom
 * edge. setBytes lays out one cell per row and builds the buttons. update then advances a
 * two-state animation frame, refreshes visible buttons and moves the selection to a row under the
 * pointer; paint draws everything using that frame and selection, and handle reacts to button ids
 * 1 and 2. The selected index, cell coordinates and frame are instance state shared by these
 * methods, while the label table is static and setBytes must run before update.
 */
package c.sprite;

import c.Static;
import app.sprite.ByteBox;
import c.net.ClanRecord;
import c.net.MessageSink;
import game.sprite.BaseProcessor;
import game.sprite.Item2;
import game.sprite.PartSet;

public final class Buffer2 extends BaseProcessor implements Resettable {

    public static ClanNameHolder[] frames;
    private static short[] labels;
    private Brush[] brushes;
    /**
     * Current animation frame, 0 or 1, set on each update and used by paint as the first index
     * into ChatHelper.getLabels().
     */
    private int rowCount;
    /**
     * Left x of each cell; the constructor's two-entry default is replaced by setBytes.
     */
    private int[] cellXs;
    /**
     * Index of the selected row; it starts at 0, so the first row counts as selected before any
     * pointer hit, and handle sends nothing when it is -1.
     */
    private int titleText;
    /**
     * Top y of each cell, parallel to cellXs and sized by setBytes.
     */
    private int[] bytes;
    /**
     * Panel rectangle as x, y, width and height.
     */
    private int[] panel;
    /**
     * Vertical offset added to each cell's y for its tile, its text and its hit test.
     */
    private int iconImage;
    /**
     * Horizontal shift applied to the hit-test x only while Platform.getStatus() is negative.
     */
    private int attackImage;

    static {
        // Registers the class and then fills labels, so the table is ready before any instance
        // exists.
        Static.regClass(32);
        cinitclone();
    }

    public Buffer2() {
        this.cellXs = new int[]{app.main2.Platform.getScreenWidth() / 2 - 100, app.main2.Platform.getScreenWidth() / 2 - 100};
        this.titleText = 0;
        this.bytes = new int[2];
        // On a 640 by 480 screen this centres a 300 by 200 panel at x 170, y 140.
        this.panel = new int[]{app.main2.Platform.getScreenWidth() / 2 - 150, c.access.core.Engine.getScreenHeight() / 2 - 100, 300, 200};
        this.iconImage = -35;
        this.attackImage = -35;
    }

    public static void cinitclone() {
        labels = new short[]{968, 894, 1009, 958, 1017, 1023, 1011, 1019, 2167, 2129, 5886, 2051, 2129, 2114, 1559, 2913};
    }

    // Encoded text data for the button and row labels
    private static short[] getShortTable() {
        return c.access.core.Screens.getState() >= 0 ? labels : null;
    }

    /**
     * Each private getter returns its field only while a global flag test passes, and otherwise
     * returns null or 0, so every field read below goes through that test.
     */
    private static int[] getCellXs(Buffer2 buf) {
        return c.access.core.Assets.getFlag() <= 0 ? buf.cellXs : null;
    }

    /**
     * Gives the animation frame, or 0 when the flag is positive, so paint then always uses frame
     * 0.
     */
    private static int getCellRowsOrZero(Buffer2 buf) {
        return c.access.core.Assets.getFlag() > 0 ? 0 : buf.rowCount;
    }

    private static int[] getPanel(Buffer2 buf) {
        return c.access.core.Display.getMode() > 0 ? buf.panel : null;
    }

    private static Brush[] getBrushes(Buffer2 buf) {
        return c.access.core.Assets.getFlag() <= 0 ? buf.brushes : null;
    }

    private static int[] getCellBytes(Buffer2 buf) {
        return c.access.core.Assets.getFlag() <= 0 ? buf.bytes : null;
    }

    private static int getTitleText(Buffer2 buf) {
        return c.access.core.Assets.getFlag() <= 0 ? buf.titleText : 0;
    }

    /**
     * Gives the vertical offset only while the status is not positive, otherwise 0.
     */
    private static int getIconImage(Buffer2 buf) {
        return app.main2.Platform.getStatus() <= 0 ? buf.iconImage : 0;
    }

    @Override
    public final void reset() {
        // Clears four shared flags held in other classes and refreshes the stamps, and only then
        // runs the base reset.
        Game.resetPending = false;
        Overlay.shown = false;
        ClanRecord.frames = false;
        Game.musicOn = false;
        c.access.core.Widgets.getTimestamp();
        app.main2.Platform.refreshStamp();
        super.reset();
    }

    public final void setBytes(byte b) {
        // Replaces both coordinate arrays, so a count of zero leaves no cells and a negative byte
        // throws NegativeArraySizeException.
        this.cellXs = new int[b];
        this.bytes = new int[b];
        for (int i = 0; i < b; i++) {
            // Cells stack 70 pixels apart, starting 50 below the panel top; with the panel at
            // 170,140, cell 0 lands at 190,190 and cell 1 at 190,260.
            getCellXs(this)[i] = getPanel(this)[0] + 20;
            getCellBytes(this)[i] = (i * 70) + getPanel(this)[1] + 50;
        }
        this.brushes = new Brush[2];
        // Buttons sit 30 pixels above the panel bottom: slot 1 holds id 1 at the right edge minus
        // 160, and slot 0 holds id 2 at the right edge minus 80, giving x 310 and 390 at y 310 for
        // the example panel.
        getBrushes(this)[1] = new Brush(app.main2.TextUtil.decode(getShortTable(), 0, 8, 926), this, 1, (getPanel(this)[0] + getPanel(this)[2]) - 80 - 80, getPanel(this)[1] + getPanel(this)[3] - 30);
        getBrushes(this)[0] = new Brush(c.access.core.Engine.decode(getShortTable(), 8, 6, 2083), this, 2, (getPanel(this)[0] + getPanel(this)[2]) - 80, getPanel(this)[1] + getPanel(this)[3] - 30);
    }

    @Override
    public final void handle(int i, Object o) {
        switch (i) {
            case 1:
                // The row is looked up in the live ChatHelper list, so titleText must still be a
                // valid index there when button 1 is handled.
                if (getTitleText(this) != -1) {
                    c.access.core.Engine.showNotice();
                    Item2 holder = c.access.core.Widgets.getItems();
                    ClanNameHolder entry = app.main2.ChatHelper.getCellRows()[getTitleText(this)];
                    // The id falls back to 0 when ChatHelper.getFlag() is positive, the same test
                    // that picks a null session below.
                    int entryId = app.main2.ChatHelper.getFlag() > 0 ? 0 : entry.id;
                    ByteBox packet = null;
                    try {
                        packet = new ByteBox((byte) -38);
                        c.access.core.Display.writeByte(c.access.core.Engine.toByteArray(packet), entryId);
                        MessageSink session;
                        if (app.main2.ChatHelper.getFlag() <= 0) {
                            session = (MessageSink) holder.record;
                        } else {
                            session = null;
                        }
                        c.access.core.Engine.enqueue(session, packet);
                    } catch (Exception e) {
                    } finally {
                        // Runs whether or not enqueue throws, and the empty catch means a failed
                        // send ends without any report.
                        app.main2.Platform.closeSession(packet);
                    }
                    return;
                }
                return;
            case 2:
                // Button id 2 passes the current screen code to flush; any other id does nothing.
                c.access.core.Screens.flush(c.access.core.Screens.getCode());
                return;
            default:
                return;
        }
    }

    @Override
    public final void paint(c.render.Painter g) {
        // The whole body sits in a try whose empty catch stops drawing at the first exception, yet
        // super.paint still runs afterwards.
        c.access.core.Display.setClip(g);
        try {
            app.main2.Platform.drawTile(g, getPanel(this)[0] - 10, getPanel(this)[1], getPanel(this)[2] + 20, getPanel(this)[3], 16777215, true);
            if (getBrushes(this) != null) {
                for (Brush brush : getBrushes(this)) {
                    c.access.Renderer.drawBrush(brush, g);
                }
            }
            // Rows are counted from ChatHelper while positions come from cellXs and bytes, so
            // setBytes must have made at least as many cells as there are rows.
            if (app.main2.ChatHelper.getCellRows() != null) {
                for (int i = 0; i < app.main2.ChatHelper.getCellRows().length; i++) {
                    // The tile starts 20 pixels left of the cell x and spans the panel width by 60
                    // pixels high, shifted down by iconImage.
                    app.main2.Platform.drawTile(g, getCellXs(this)[i] - 20, getCellBytes(this)[i] + getIconImage(this), getPanel(this)[2], 60, 16777215, false);
                    PartSet[] baseSprites = c.access.core.Screens.getWidths();
                    ClanNameHolder baseEntry = app.main2.ChatHelper.getCellRows()[i];
                    // Each layer's sprite set is picked by a field of the row entry, with set 0
                    // used when the flag test fails.
                    PartSet baseLayer = baseSprites[c.access.core.Screens.getState() >= 0 ? baseEntry.titleText : 0];
                    PartSet[] middleSprites = c.access.core.Screens.getWidths();
                    ClanNameHolder middleEntry = app.main2.ChatHelper.getCellRows()[i];
                    PartSet middleLayer = middleSprites[app.main2.TextUtil.getCount() > 0 ? middleEntry.iconImage : 0];
                    PartSet[] topSprites = c.access.core.Screens.getWidths();
                    ClanNameHolder topEntry = app.main2.ChatHelper.getCellRows()[i];
                    PartSet topLayer = topSprites[c.access.core.Assets.getFlag() < 0 ? topEntry.rowCount : 0];
                    // Each layer is drawn with the offsets of the current animation frame
                    c.access.core.Assets.drawFrame(g,
                            app.main2.Platform.getShortValue(c.access.core.Engine.getFrames(baseLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][0][0]]),
                            getCellXs(this)[i] + app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][0][1]
                                    + c.access.core.Display.getOffsetX(c.access.core.Engine.getFrames(baseLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][0][0]]),
                            getCellBytes(this)[i] - app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][0][2]
                                    + c.access.core.Display.getOffsetY(c.access.core.Engine.getFrames(baseLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][0][0]]),
                            0, 0);
                    // getLabels()[frame][layer] holds the frame index within that layer's frames,
                    // an x shift that is added and a y shift that is subtracted; the frame's own
                    // offsets are added on top.
                    short middleFrame = app.main2.Platform.getShortValue(c.access.core.Engine.getFrames(middleLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][1][0]]);
                    int middleX = getCellXs(this)[i];
                    int middleShift = app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][1][1];
                    c.access.core.Assets.drawFrame(g, middleFrame,
                            c.access.core.Display.getOffsetX(c.access.core.Engine.getFrames(middleLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][1][0]])
                                    + (middleX + middleShift),
                            getCellBytes(this)[i] - app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][1][2]
                                    + c.access.core.Display.getOffsetY(c.access.core.Engine.getFrames(middleLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][1][0]]),
                            0, 0);
                    short topFrame = app.main2.Platform.getShortValue(c.access.core.Engine.getFrames(topLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][2][0]]);
                    int topX = getCellXs(this)[i];
                    int topShift = app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][2][1];
                    c.access.core.Assets.drawFrame(g, topFrame,
                            c.access.core.Display.getOffsetX(c.access.core.Engine.getFrames(topLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][2][0]])
                                    + (topX + topShift),
                            getCellBytes(this)[i] - app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][2][2]
                                    + c.access.core.Display.getOffsetY(c.access.core.Engine.getFrames(topLayer)[app.main2.ChatHelper.getLabels()[getCellRowsOrZero(this)][2][0]]),
                            0, 0);
                    // The selected row uses the highlight font and one decoded separator, other
                    // rows the default font and another; the second line drops by the chosen
                    // font's height.
                    if (getTitleText(this) == i) {
                        c.access.core.Widgets.drawString(c.access.core.Assets.getHighlightFont(), g,
                                c.access.core.Assets.getName(app.main2.ChatHelper.getCellRows()[i]),
                                getCellXs(this)[i] + getPanel(this)[2] - 25,
                                getCellBytes(this)[i] + getIconImage(this), 1);
                        c.access.core.Widgets.drawString(c.access.core.Assets.getHighlightFont(), g,
                                c.access.Renderer.asString(app.main2.ChatHelper.append(app.main2.ChatHelper.append(app.main2.ChatHelper.append(new StringBuilder(),
                                        c.access.core.Engine.getTextPrefix()),
                                        c.access.core.Display.decode(getShortTable(), 14, 1, 1591)),
                                        app.main2.ChatHelper.toText(c.access.core.Engine.getValue(app.main2.ChatHelper.getCellRows()[i])))),
                                getCellXs(this)[i] + getPanel(this)[2] - 25,
                                getCellBytes(this)[i] + getIconImage(this)
                                        + c.access.core.Display.getFontHeight(c.access.core.Assets.getHighlightFont()),
                                1);
                    } else {
                        c.access.core.Widgets.drawString(c.access.core.Display.getDefaultFont(), g,
                                c.access.core.Assets.getName(app.main2.ChatHelper.getCellRows()[i]),
                                getCellXs(this)[i] + getPanel(this)[2] - 25,
                                getCellBytes(this)[i] + getIconImage(this), 1);
                        c.access.core.Widgets.drawString(c.access.core.Display.getDefaultFont(), g,
                                c.access.Renderer.asString(app.main2.ChatHelper.append(app.main2.ChatHelper.append(app.main2.ChatHelper.append(new StringBuilder(),
                                        c.access.core.Engine.getTextPrefix()),
                                        c.access.core.Display.decode(getShortTable(), 15, 1, 2881)),
                                        app.main2.ChatHelper.toText(c.access.core.Engine.getValue(app.main2.ChatHelper.getCellRows()[i])))),
                                getCellXs(this)[i] + getPanel(this)[2] - 25,
                                getCellBytes(this)[i] + getIconImage(this)
                                        + c.access.core.Display.getFontHeight(c.access.core.Display.getDefaultFont()),
                                1);
                    }
                }
            }
        } catch (Exception e) {
        }
        super.paint(g);
    }

    @Override
    public final void update() {
        // Animation frame: 1 for most of each 10-tick cycle, 0 otherwise
        if (app.main2.ChatHelper.getTimer() % 10 > 2) {
            // Timer 23 gives remainder 3 and frame 1, timer 20 gives 0 and frame 0, and a negative
            // timer gives a remainder of 0 or less and so frame 0.
            this.rowCount = 1;
        } else {
            this.rowCount = 0;
        }
        // Needs setBytes to have run, since brushes stays null until then.
        for (int i = 0; i < getBrushes(this).length; i++) {
            if (app.main2.Platform.isVisible(getBrushes(this)[i])) {
                c.access.core.Widgets.update(getBrushes(this)[i]);
            }
        }
        for (int i = 0; i < getCellXs(this).length; i++) {
            int cellX = getCellXs(this)[i];
            int shift = app.main2.Platform.getStatus() < 0 ? this.attackImage : 0;
            // The first cell whose 60-pixel-high box holds the pointer while isDirty is true
            // becomes the selection and ends the loop; with no hit, the selection is kept.
            if (c.access.core.Display.isInRange(cellX + shift, getCellBytes(this)[i] + getIconImage(this), getPanel(this)[2], 60)
                    && app.main2.Platform.isDirty()) {
                this.titleText = i;
                break;
            }
        }
        super.update();
    }

    /**
     * Drops both static tables, and labels stays null until cinitclone runs again.
     */
    public static void clears() {
        frames = null;
        labels = null;
    }
}
