package app.sprite;

/**
 * The screen shake's time left (ticks), which the boss's slam sets; the map screen's camera
 * counts it down and swings its shake offset (game.sprite.Camera.scroll) while it runs.
 */
public final class Shake {

    public static int time;
}
