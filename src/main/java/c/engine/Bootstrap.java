package c.engine;

import app.util.CacheHelper;

/** The MIDlet's main hands its message on here. */
public final class Bootstrap {

    public static void invokeWithName(int key, String text) {
        CacheHelper.sendMessage(key, text);
    }
}
