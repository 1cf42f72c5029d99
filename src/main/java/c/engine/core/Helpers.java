package c.engine.core;

/** Bridges of the homing bolt: angles, a trail point's x, the hit effect, a gate. */
public final class Helpers {

    public static int flag() {
        return main.IntGate.getKey();
    }

    public static int angleDelta(int degrees) {
        return degrees < 0 ? -degrees : degrees;
    }

    public static int wrapAngle(int degrees) {
        return (degrees % 360 + 360) % 360;
    }

    public static int pointX(app.sprite.TrailPoint point) {
        return point.x;
    }

    /** An effect of an id at a unit (none when the unit is gone). */
    public static void emit(int id, game.sprite.Item2 unit, int loops) {
        if (unit != null) {
            game.sprite.MapWorld.spawnEffect(id, unit.x, unit.y, loops);
        }
    }
}
