package app.values;

/** The decoder of the layer base's (app.sprite.Codec, class 50) list names. */
public final class ConfigAccess {

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The watchdog resets the stuck controller: its auto-play stops, and the dialogs close. */
    public static void reset(app.access.ChatState controller) {
        app.access.ChatState.resetAll();
        controller.ready = false;
    }
}
