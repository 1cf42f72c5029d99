package app.main2;

import c.net.ClanRecord;
import main.LevelGate;

import java.io.DataOutputStream;
import java.io.IOException;

/** Session helpers: a gate, short writes, the connected flag, the time, appends. */
public final class MainUtil {

    public static int check() {
        return LevelGate.getLevel();
    }

    public static void writeShort(DataOutputStream stream, int value) throws IOException {
        stream.writeShort(value);
    }

    /** True while the session is connected (from the connect attempt until it is closed). */
    public static boolean isOpen(ClanRecord record) {
        return record.connected;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }
}
