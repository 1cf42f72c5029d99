package app.access;

import java.io.ByteArrayOutputStream;

/** The bytes of a message's buffer. */
public final class ValueAccessor {

    public static byte[] toBytes(ByteArrayOutputStream buffer) {
        return buffer.toByteArray();
    }

    // The time and number text's (c.sprite.buttonImage) calls.

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String joinWith(StringBuilder builder) {
        return builder.toString();
    }

    public static String substringSafe(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    /** The input of a message read from the network. */
    public static java.io.DataInputStream getBytes(app.sprite.ByteBox message) {
        return message.getInput();
    }

    // The banner's (app.sprite.ListItem) calls.

    /** Shows the banner with this name for count ticks. */
    public static void schedule(String name, String subtitle, int count) {
        app.sprite.ListItem.setPending(name, subtitle, count);
    }

    /** The banner's default name: none. */
    public static String getDefaultName2() {
        return "";
    }

    /** The compact form: the banner that scheduleLoad put up. */
    public static boolean isHudFlagSet() {
        return app.sprite.ListItem.shown;
    }

    /** The screen's centre x. */
    public static int getWidthValue() {
        return app.main.Display2.getScreenWidth() / 2;
    }

    /** The banner's panel: a rounded box. */
    public static void drawLine3(int x, int y, int width, int height, c.render.Painter painter) {
        game.sprite.alignment.drawTiles(painter, x, y, width, height, 0x203050, false);
    }

    /** The compact form's marker left of the name. */
    public static void drawIcon(int x, int y, c.render.Painter painter) {
        painter.fillRect3(x - 3, y - 3, 6, 6, 0xFFFFFF);
    }

    // The server-image cache's (app.sprite.ImageStore) calls.

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }

    public static Object getByKey(java.util.Hashtable map, String key) {
        return map.get(key);
    }

    public static void removeKey(java.util.Hashtable map, String key) {
        map.remove(key);
    }

    /** THE image cache: app.sprite.ImageStore.cache. */
    public static java.util.Hashtable getDefaultEntry() {
        return app.sprite.ImageStore.cache;
    }

    // Class 93's (app.main2.ChatHelper) calls.

    public static String convertRecords(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** THE inventory's items by slot (c.engine.core.Inventory.player). */
    public static app.sprite.ControlSet[] convertRecordsLegacy(game.sprite.Item2 unit) {
        return c.engine.core.Inventory.player.items;
    }

    public static int recordsOf(game.sprite.Item2 unit) {
        return unit.x;
    }

    /** True while the session is connected (c.net.MessageDispatcher). */
    public static boolean isReady() {
        return c.net.MessageDispatcher.INSTANCE.connected;
    }
}
