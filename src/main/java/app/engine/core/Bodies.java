package app.engine.core;

import game.sprite.Item2;
import game.sprite.Particle;
import game.sprite.SlotIntHolder;

/** Bridges of the effect: a unit's facing, a target's and a piece's x, a gate. */
public final class Bodies {

    public static int directionOf(Object unit) {
        return ((Item2) unit).facing;
    }

    /** The x of the unit a target names, 0 when it has gone. */
    public static int xOf(SlotIntHolder target) {
        Item2 unit = target.unit();
        return unit == null ? 0 : unit.x;
    }

    public static int xOf(Particle part) {
        return part.x;
    }

    public static int mode() {
        return main.IntGate.getKey();
    }
}
