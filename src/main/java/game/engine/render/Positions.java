package game.engine.render;

import game.sprite.Particle;

/** Bridges of the effects: a piece's spot and goal, a unit's x, the decoder. */
public final class Positions {

    public static int getY(Particle part) {
        return part.y;
    }

    public static int targetXOf(Particle part) {
        return part.targetX;
    }

    public static int centerX(Object unit) {
        return ((game.sprite.Item2) unit).x;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
