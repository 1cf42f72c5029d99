package c.engine;

import c.net.ClanRecord;

/** The session's debug output and its sent-byte count. */
public final class Debug {

    /** Debug output is off: the text is built from decoded strings, which are never printed. */
    public static void log(String tag, String text) {
    }

    public static String text(StringBuilder builder) {
        return builder.toString();
    }

    public static int written(ClanRecord record) {
        return record.bytesWritten;
    }
}
