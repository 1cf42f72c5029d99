package c.engine.core;

/** Bridges of the homing missile's rendition: its heading, steps a tick, the user's unit, a gate. */
public final class Geometry {

    public static int mode() {
        return main.IntGate.getKey();
    }

    /** JDK wrapper: the heading of (dx, dy) in degrees 0 to 359 (map axes, y down). */
    public static int angleTo(int dx, int dy) {
        return (((int) Math.round(Math.toDegrees(Math.atan2(dy, dx)))) % 360 + 360) % 360;
    }

    /** The unit the user plays (the local player). */
    public static boolean isPlayerControlled(game.sprite.Item2 unit) {
        return unit == game.sprite.MapWorld.player;
    }

    public static int getStepsPerTick(app.sprite.ClanGrid type) {
        return type.steps;
    }
}
