package app.guard;

import app.sprite.ItemInfo;
import app.sprite.ItemRecord;

/** Shared one-line bridges that several files call under this name. */
public final class ActionDispatcher {

    public static ItemInfo[] getNestedIndex(ItemInfo[] table) {
        return table;
    }

    public static short getKey(ItemRecord template) {
        return template.code;
    }

    public static String toText(StringBuilder sb) {
        return sb.toString();
    }

    public static void readBytes(java.io.DataInputStream in, byte[] buffer, int offset, int length) throws java.io.IOException {
        in.readFully(buffer, offset, length);
    }

    // The banner rendition's (app.ui.model.TimerSource) calls.

    /** Shows the banner with this name for count ticks. */
    public static void readBytes(String name, String subtitle, int count) {
        app.ui.model.TimerSource.schedule(name, subtitle, count);
    }

    public static String getPendingTag() {
        return "";
    }

    /** The compact form: the banner that start() put up. */
    public static boolean isFlagged() {
        return app.ui.model.TimerSource.shown;
    }

    public static void drawWidget(int x, int y, int width, int height, c.render.Painter painter) {
        app.access.ValueAccessor.drawLine3(x, y, width, height, painter);
    }

    public static void drawWidget(int x, int y, c.render.Painter painter) {
        app.access.ValueAccessor.drawIcon(x, y, painter);
    }

    /** The screen's centre x. */
    public static int getBaseValue() {
        return app.access.ValueAccessor.getWidthValue();
    }

    /** The action command: sent by the command object through the main session. */
    public static void flush(app.ui.model.Label label, byte first, byte second, byte third, short value) {
        label.command(first, second, third, value);
    }

    // Class 29 (app.ui.model.Numbers).

    /** The number of characters on the map (player first). */
    public static int getCount() {
        return game.sprite.MapWorld.characters.size();
    }
}
