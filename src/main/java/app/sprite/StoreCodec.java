package app.sprite;

import main.LevelGate;

/** A gate and the error report of the socket. */
public final class StoreCodec {

    public static int guard() {
        return LevelGate.getLevel();
    }

    public static void logError(Exception e) {
        System.err.println(e);
    }

    // The marquee text's (app.sprite.RetryController) calls.

    public static void drawString(app.util2.TextFont font, c.render.Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    /** Opens the clip to the whole screen again. */
    public static void restoreClip(c.render.Painter painter) {
        painter.setClipScaled(-painter.getOriginX(), -painter.getOriginY(), game.sprite.MapWorld.camera.width, game.sprite.MapWorld.camera.height);
    }
}
