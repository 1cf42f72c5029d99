package b.engine;

/** A unit's y (feet), for the homing missile. */
public final class Bounds {

    public static int getY(game.sprite.Item2 unit) {
        return unit.y;
    }
}
