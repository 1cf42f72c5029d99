package app.main;

/** The decoder under this name. */
public final class MainIndex {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The chat line's (game.sprite.ChatMessage) colour.

    public static int colorOf(app.util2.TextFont font) {
        return font.color;
    }

    public static int indexOf(game.sprite.ChatMessage line) {
        return line.font;
    }
}
