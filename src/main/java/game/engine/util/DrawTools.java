package game.engine.util;

import main.LevelGate;

/** The error report of the socket, and a gate. */
public final class DrawTools {

    public static void logText(Exception e) {
        System.err.println(e);
    }

    public static int stateFlag() {
        return LevelGate.getLevel();
    }

    // The marquee text's (game.sprite.buttons) calls.

    public static void drawRegion(app.util2.TextFont font, c.render.Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    /** Opens the clip to the whole screen again. */
    public static void clearAll(c.render.Painter painter) {
        app.sprite.StoreCodec.restoreClip(painter);
    }
}
