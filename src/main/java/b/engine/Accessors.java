package b.engine;

import game.sprite.Cursor;

/** A history row's (game.sprite.Cursor) start time, and a builder's text. */
public final class Accessors {

    /** The row's start, in seconds since the epoch (0 = not set). */
    public static long startTime(Cursor row) {
        return row.titleText;
    }

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }
}
