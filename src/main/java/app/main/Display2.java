package app.main;

import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** Shared one-line helpers that several files call under this name. */
public final class Display2 {

    public static boolean isFree(Brush brush) {
        return brush.isReadyFlag();
    }

    public static int getWidth() {
        return GameScreen.instance.exitRequestedWidth();
    }

    public static Brush centerCommandOf(BaseProcessor screen) {
        return screen == null ? null : screen.sessionBonus;
    }
}
