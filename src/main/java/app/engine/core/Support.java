package app.engine.core;

import game.sprite.Particle;

/** Bridges of the effect setup: random numbers, the frame-size table, direction bands, errors. */
public final class Support {

    /** Frame group (0 along, 1 diagonal, 2 across) and transform of each of 8 direction bands. */
    private static final byte[] GROUPS = {0, 1, 2, 1, 0, 1, 2, 1};
    private static final byte[] TRANSFORMS = {0, 0, 0, 2, 2, 3, 1, 1};

    public static int randomBetween(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    public static short[][] frameSizes() {
        return game.sprite.ItemFlagHolder.table;
    }

    /** A piece's direction band (0 right, counter-clockwise by 45 degrees) for an angle. */
    public static int frameForAngle(Particle part, int degrees) {
        part.frameOffsets = GROUPS;
        part.transforms = TRANSFORMS;
        return ((degrees + 22) % 360) / 45;
    }

    public static String describe(Exception e) {
        return e.toString();
    }

    /** Nothing is buffered: the report went out at once. */
    public static void flushLog() {
    }
}
