package game.runtime.bindings;

import app.main.GameScreen;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** The raised key slots, and whether a soft key was tapped. */
public final class Triggers {

    public static boolean[] pending() {
        return GameScreen.keyPressed;
    }

    public static boolean isDue(Brush brush) {
        return BaseProcessor.canMoveTo(brush);
    }
}
