package app.sprite;

/**
 * The screen shake's time left (ticks), which the boss's slam sets. Nothing in the first commit
 * shakes the screen by it: the map screen's shake offset is game.sprite.Camera.scroll.
 */
public final class Shake {

    public static int time;
}
