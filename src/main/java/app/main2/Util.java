package app.main2;

import game.sprite.Item2;

/** Bridges of the homing missile's rendition (app.sprite.Sprite): speed, cosine, units, the tick. */
public final class Util {

    public static int getSpeed(app.sprite.ClanGrid type) {
        return type.speed;
    }

    /** JDK wrapper: cosine of degrees, x1024. */
    public static int cos(int degrees) {
        return (int) Math.round(Math.cos(Math.toRadians(degrees)) * 1024);
    }

    public static int mode() {
        return main.LevelGate.getLevel();
    }

    /** A unit still standing (alive). */
    public static boolean isActive(Item2 unit) {
        return unit.isAlive();
    }

    public static boolean isAlive(Item2 unit) {
        return unit.isAlive();
    }

    public static int getHeight(Item2 unit) {
        return unit.height;
    }

    public static int getTick() {
        return app.main.GameScreen.tick;
    }

    public static int nextInt(java.util.Random random, int bound) {
        return random.nextInt() % bound;
    }
}
