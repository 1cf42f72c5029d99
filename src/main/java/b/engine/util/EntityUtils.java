package b.engine.util;

import app.sprite.ClanGrid;
import game.sprite.Item2;

/** Bridges of the homing missile: a unit's opponent, its trail list, frames, the blast, a gate. */
public final class EntityUtils {

    /** The blast effect a missile leaves (the id of the homing bolt's hit effect). */
    public static final int BLAST = 81;

    /** Nothing is cached for a shot: nothing to detach. */
    public static void detach() {
    }

    public static Item2 getOwner(Item2 unit) {
        return unit.owner;
    }

    public static int getFlags() {
        return main.LevelGate.getLevel();
    }

    public static int getEffectLayer() {
        return BLAST;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int size(java.util.Vector list) {
        return list.size();
    }

    public static Object get(java.util.Vector list, int index) {
        return list.elementAt(index);
    }

    public static short[] getSmokeFrames(ClanGrid type) {
        return type.shadowFrames;
    }

    public static int getSparkChance(ClanGrid type) {
        return type.sparkChance;
    }

    public static int getY(app.sprite.TrailPoint point) {
        return point.y;
    }
}
