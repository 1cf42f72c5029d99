package c.sprite;

import game.sprite.Item2;

/** Bridges of the auto-attack rule (bossHealth): a unit busy or walking, the game paused. */
public final class ChatHelper {

    /** Busy firing (its shot is still in the air). */
    public static boolean isBusy(Item2 unit) {
        return unit.busy;
    }

    /** A dialog over the screen pauses the game. */
    public static boolean isPaused() {
        return app.main.GameScreen.dialog != null;
    }

    public static boolean isMoving(Item2 unit) {
        return unit.position != null;
    }
}
