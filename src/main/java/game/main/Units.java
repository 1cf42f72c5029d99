package game.main;

import game.sprite.Item2;

/** Bridges of the boss: units' spots and sizes, hits, its home y, its failure report, a gate. */
public final class Units {

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    public static int heightOf(Item2 unit) {
        return unit.height;
    }

    /** A hit: the unit takes the damage. */
    public static void hit(Item2 target, int damage, int kind, boolean critical, boolean shown) {
        target.hurt(damage);
    }

    /** The spot the boss drifts home to (y: where the server put it). */
    public static int homeYOf(game.sprite.Sprite2 unit) {
        return unit.originY;
    }

    public static int hpOf(Item2 unit) {
        return unit.health;
    }

    /** To be removed (status 3). */
    public static boolean isRemoved(game.sprite.Sprite2 unit) {
        return unit.status == 3;
    }

    /** The art of a boss type failed to load: reported by its tag and type. */
    public static void log(String tag, int type) {
        System.err.println(tag + " " + type);
    }

    public static int xOf(Object unit) {
        return ((Item2) unit).x;
    }
}
