package app.core.values;

/** The decoder of the layer base's (app.sprite.Codec, class 50) list names. */
public final class Accessors {

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The watchdog's (app.core.layout.PollingTask) calls.

    public static void toBytes(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    public static app.access.ChatState getInstance() {
        return app.access.ChatState.getInstance();
    }
}
