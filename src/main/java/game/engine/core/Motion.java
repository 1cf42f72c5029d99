package game.engine.core;

import game.sprite.Particle;

/** Bridges of the effects' pieces: random numbers, a piece's spot, goal and steps. */
public final class Motion {

    public static int random(int n) {
        return game.main.Engine.roller.roll(n);
    }

    public static int yOf(Particle part) {
        return part.y;
    }

    public static int targetYOf(Particle part) {
        return part.targetY;
    }

    /** A spark's step along x (both of its ends move by it). */
    public static int growthOf(Particle part) {
        return part.dx;
    }

    /** The slope dy/dx, x1024. */
    public static int ratio(int dx, int dy) {
        return dx == 0 ? 0 : dy * 1024 / dx;
    }
}
