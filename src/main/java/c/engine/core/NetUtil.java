package c.engine.core;

import c.net.ClanRecord;
import main.LevelGate;

/** Session helpers: the key, the connecting flag, thread stop, error report, a gate. */
public final class NetUtil {

    public static byte[] getKey(ClanRecord record) {
        return record.sessionKey;
    }

    public static int check() {
        return LevelGate.getLevel();
    }

    public static void report(Exception e) {
        System.err.println(e);
    }

    /** True while a connect attempt is under way. */
    public static boolean isPending(ClanRecord record) {
        return record.connecting;
    }

    public static void stopThread(Thread thread) {
        thread.interrupt();
    }
}
