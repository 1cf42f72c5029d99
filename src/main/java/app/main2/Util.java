package app.main2;

import game.sprite.Item2;

/** Bridges of the homing missile's rendition (app.sprite.Sprite): speed, cosine, units, the tick. */
public final class Util {

    public static int getSpeed(app.sprite.ClanGrid type) {
        return type.speed;
    }

    /** Cosine of degrees, x1024. */
    public static int cos(int degrees) {
        return b.engine.util.GameUtils.cos(degrees);
    }

    public static int mode() {
        return main.LevelGate.getLevel();
    }

    /** The missile's app.main.World.isDestroyed: the unit is down. */
    public static boolean isActive(Item2 unit) {
        return app.main.World.isDestroyed(unit);
    }

    /** The missile's app.main.World.isFlying: the unit is under way. */
    public static boolean isAlive(Item2 unit) {
        return app.main.World.isFlying(unit);
    }

    public static int getHeight(Item2 unit) {
        return unit.height;
    }

    public static int getTick() {
        return app.main.GameScreen.tick;
    }

    public static int nextInt(java.util.Random random, int bound) {
        return app.main.World.nextInt(random, bound);
    }
}
