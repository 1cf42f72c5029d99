package app.main;

import main.IntGate;

/** Text appending and the decoder under these names. */
public final class TextFormat {

    public static StringBuilder formatText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String getText(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /** JDK wrapper: a number as text (game.data.app.ui.model.ClanModeFlags). */
    public static String format(int value) {
        return String.valueOf(value);
    }
}
