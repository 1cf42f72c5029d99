package game.engine.core;

import game.sprite.Particle;

/** Bridges of the effects: a unit's facing, a spark's ends, a target's kind. */
public final class Bounds {

    public static int facingOf(Object unit) {
        return ((game.sprite.Item2) unit).facing;
    }

    public static int xOf(Particle part) {
        return part.x;
    }

    public static int widthOf(Particle part) {
        return part.width;
    }

    public static int heightOf(Particle part) {
        return part.height;
    }

    public static int typeOf(game.sprite.SlotIntHolder target) {
        return target.type;
    }
}
