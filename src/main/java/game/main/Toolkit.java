package game.main;

import java.util.Vector;

/** Bridges of the effects: random numbers, trigonometry (x1024), units, pieces, the tile map. */
public final class Toolkit {

    public static int random(int n) {
        return Engine.roller.roll(n);
    }

    public static int randomInt() {
        return Engine.random.nextInt() & 0x7fffffff;
    }

    /** Sine of degrees, x1024. */
    public static int sin(int degrees) {
        return app.main.World.sin(degrees);
    }

    /** JDK wrapper: the direction of (dx, dy) in degrees 0 to 359 (0 right, 90 up). */
    public static int angle(int dx, int dy) {
        return Engine.angles.wrap((int) Math.round(Math.toDegrees(Math.atan2(-dy, dx))));
    }

    /** The effects' detail gate: particles are made. */
    public static int detailLevel() {
        return main.IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The failed effect's report: only the exception, never the message text. */
    public static void log(StringBuilder message, String detail) {
        System.err.println(detail);
    }

    public static void discard(Vector parts) {
        parts.removeAllElements();
    }

    public static int idOf(game.sprite.Item2 unit) {
        return unit.id;
    }

    /** Half a unit's width (how far its side stands from its x). */
    public static int stackOf(game.sprite.Item2 unit) {
        return unit.width / 2;
    }

    /** A wall of the tile map at (x, y) on the side the mask names (4 left, 8 right). */
    public static boolean isBlocked(int x, int y, int mask) {
        return game.sprite.MapWorld.isSolid(x, y, mask);
    }

    public static int velocityXOf(game.sprite.Particle part) {
        return part.dx;
    }

    public static int targetYOf(game.sprite.Particle part) {
        return part.targetY;
    }

    public static int yOf(game.sprite.Particle part) {
        return part.y;
    }

    /** The y of the unit a target names (its feet), 0 when it has gone. */
    public static int yOf(game.sprite.SlotIntHolder target) {
        game.sprite.Item2 unit = target.unit();
        return unit == null ? 0 : unit.y;
    }
}
