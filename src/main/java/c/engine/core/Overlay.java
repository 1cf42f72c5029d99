package c.engine.core;

import app.util2.TextFont;
import c.render.Painter;
import c.screen.ClanIconHolder;
import c.screen.ServerConfig;
import c.screen.Session;
import main.IntGate;
import main.LevelGate;

import javax.microedition.lcdui.Image;

/** The splash's server line, its icon and text, and the release of its image. */
public final class Overlay {

    /** A new server is chosen: the old one no longer counts as loaded. */
    public static void reset() {
        ServerConfig.loaded = false;
    }

    public static String getSuffix() {
        return Session.serverName;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static String getLabel() {
        return Session.serverName;
    }

    /** The splash no longer shows its image. */
    public static void release() {
        ClanIconHolder.splashImage = null;
    }

    public static Image getIcon() {
        return ClanIconHolder.splashImage;
    }

    public static void drawString(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    public static int getPhase() {
        return LevelGate.getLevel();
    }
}
