package game.main;

import java.util.Random;
import java.util.Vector;

/**
 * Bridges of the effects: the clock (ms), the units' spots, the shared random source of the
 * effects and its helpers (roller, dice), angles and trigonometry (display.cos, x1000).
 */
public final class Engine {

    /** JDK wrapper: the random source of the effects. */
    public static final Random random = new Random();

    public static final Roller roller = new Roller();
    public static final Roller dice = roller;
    public static final Angles angles = new Angles();
    public static final Display display = new Display();

    /** The clock the effects time themselves by (ms, as their timestamps). */
    public static long getElapsedTicks() {
        return System.currentTimeMillis();
    }

    public static int xOf(Object unit) {
        return ((game.sprite.Item2) unit).x;
    }

    /** A piece's goal x; an effect's parameter (what its follow-up effect takes). */
    public static int targetXOf(Object part) {
        return part instanceof game.sprite.Particle ? ((game.sprite.Particle) part).targetX : ((game.sprite.ItemFlagHolder) part).param;
    }

    /** JDK wrapper: random whole numbers. */
    public static final class Roller {
        /** 0 to n - 1 (0 when n is not positive). */
        public int roll(int n) {
            return n > 0 ? random.nextInt(n) : 0;
        }

        /** low to high - 1 (low when the range is empty). */
        public int between(int low, int high) {
            return high > low ? low + random.nextInt(high - low) : low;
        }
    }

    public static final class Angles {
        /** The angle in 0 to 359 degrees. */
        public int wrap(int degrees) {
            return ((degrees % 360) + 360) % 360;
        }
    }

    public static final class Display {
        /** JDK wrapper: cosine of degrees, x1000. */
        public int cos(int degrees) {
            return (int) Math.round(Math.cos(Math.toRadians(degrees)) * 1000);
        }

        public void add(Vector list, Object part) {
            list.addElement(part);
        }
    }
}
