package c.game.logic;

import game.sprite.Item2;

/** Bridges of the homing arrow: the unit its shooter aims at, units' sizes, its countdown, its end. */
public final class Units {

    /** The unit (not a map object) the shooter aims at. */
    public static Item2 targetUnit(Item2 unit) {
        return unit.target != null && unit.target.kind != 3 ? unit.target : null;
    }

    public static int unitX(Item2 unit) {
        return unit.x;
    }

    public static int unitWidth(Item2 unit) {
        return unit.width;
    }

    public static int buildingY(Object object) {
        return ((Item2) object).y;
    }

    public static int status() {
        return main.IntGate.getKey();
    }

    /** The arrow's countdown (frames left). */
    public static int offsetOf(c.sprite.Accessors arrow) {
        return arrow.offset;
    }

    /** The arrow is done: its shooter's lock-on ends, and the unit it reached takes the hit. */
    public static void release(Item2 shooter) {
        shooter.attached = false;
        if (shooter.target != null) {
            app.main2.Combat.hit(shooter.target, shooter.target.damage, 0, false, false);
            shooter.target = null;
        }
    }
}
