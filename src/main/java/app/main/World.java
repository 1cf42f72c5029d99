package app.main;

import game.sprite.Item2;

/** Bridges of the homing missile: its speed, sine (x1024), units' state, the tick, a gate. */
public final class World {

    public static int getSpeed(app.sprite.ClanGrid type) {
        return type.speed;
    }

    /** JDK wrapper: sine of degrees, x1024. */
    public static int sin(int degrees) {
        return (int) Math.round(Math.sin(Math.toRadians(degrees)) * 1024);
    }

    public static int getPhase() {
        return main.LevelGate.getLevel();
    }

    public static boolean isDestroyed(Item2 unit) {
        return !unit.isAlive();
    }

    /** A unit under way (walking to a spot). */
    public static boolean isFlying(Item2 unit) {
        return unit.position != null;
    }

    public static int getHeight(Item2 unit) {
        return unit.height;
    }

    public static int getTick() {
        return GameScreen.tick;
    }

    public static int nextInt(java.util.Random random, int bound) {
        return random.nextInt() % bound;
    }
}
