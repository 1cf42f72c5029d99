package app.main;

/** The decoder under this name, and the gate of the effect layers' name table. */
public final class MainTable {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int initMode() {
        return main.LevelGate.getLevel();
    }

    // The chat line's (game.sprite.ChatMessage) colour.

    public static game.sprite.ChatMessage spriteOf(game.sprite.ChatMessage line) {
        return line;
    }

    /** The text fonts a chat line is drawn in, by its font index. */
    public static app.util2.TextFont[] valuesOf(game.sprite.ChatMessage line) {
        return new app.util2.TextFont[] {app.util2.TextFont.PLAIN, app.util2.TextFont.BOLD, app.util2.TextFont.DARK};
    }
}
