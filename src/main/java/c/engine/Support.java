package c.engine;

import app.sprite.MenuWidget;

/** A builder's text, and a history row's timestamp. */
public final class Support {

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }

    /** The row's start, in seconds since the epoch (0 = not set). */
    public static long getTimestamp(MenuWidget row) {
        return row.startTime;
    }
}
