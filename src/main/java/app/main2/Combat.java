package app.main2;

import game.sprite.Item2;
import game.sprite.Sprite2;

/** Bridges of the battle creature: hits, its height and ground, its state, text, a gate. */
public final class Combat {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The creature's art failed to load: it is drawn with what there is. */
    public static void onLoadFailed(java.util.Vector monsters, int kind) {
    }

    public static int getPhase() {
        return main.LevelGate.getLevel();
    }

    public static int heightOf(Item2 unit) {
        return unit.height;
    }

    /** The ground below the unit (the tile map's). */
    public static int groundYOf(Item2 unit) {
        return game.sprite.MapWorld.map.groundBelow(unit.x, unit.y);
    }

    public static int targetX(Object unit) {
        return ((Item2) unit).x;
    }

    /** A hit: the unit takes the damage. */
    public static void hit(Item2 target, int damage, int kind, boolean critical, boolean shown) {
        target.hurt(damage);
    }

    /** Killed and not yet landed. */
    public static boolean isBusy(Sprite2 unit) {
        return unit.status == 5;
    }

    public static int busyTimeOf(Sprite2 unit) {
        return unit.deathTimer;
    }
}
