package app.main2;

import app.main.GameScreen;
import app.sprite.RecordStoreHelper;
import c.render.Painter;
import c.screen.ServerConfig;
import c.screen.ServerMenu;
import game.sprite.BaseProcessor;
import main.IntGate;
import main.LevelGate;

/** Shared one-line helpers that many files call under this name. */
public final class Platform {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getState() {
        return LevelGate.getLevel();
    }

    /** A saved setting, or -1 when none is saved. */
    public static int readInt(String key) {
        return RecordStoreHelper.readFirstByte(key);
    }

    public static String[] getServerNames() {
        return ServerConfig.names;
    }

    /** The server the player picked in the server menu, or -1. */
    public static int getDefaultServer() {
        return ServerMenu.chosen;
    }

    public static void fillRect(Painter painter, int x, int y, int w, int h) {
        painter.fillScaledRect(x, y, w, h);
    }

    public static int getWidth() {
        return GameScreen.instance.exitRequestedWidth();
    }

    public static String trim(String text) {
        return text.trim();
    }

    public static BaseProcessor getMenu() {
        return new ServerMenu();
    }

    // The storage calls of app.sprite.RecordStoreHelper and app.sprite.TaggedEntry.

    public static int getLevel() {
        return LevelGate.getLevel();
    }

    public static void close(java.io.DataInputStream input) throws java.io.IOException {
        input.close();
    }
}
