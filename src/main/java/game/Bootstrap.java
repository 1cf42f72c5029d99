package game;

/** The MIDlet's main hands its message on here. */
public final class Bootstrap {

    public static void sendMessage(int key, String text) {
        app.util.CacheHelper.sendMessage(key, text);
    }
}
