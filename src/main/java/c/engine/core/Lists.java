package c.engine.core;

import app.sprite.ClanGrid;

/** Bridges of the homing missile's rendition: a unit's opponent, its trail list, frames, the blast. */
public final class Lists {

    public static game.sprite.Item2 getOwner(game.sprite.Item2 unit) {
        return unit.owner;
    }

    public static int mode() {
        return main.LevelGate.getLevel();
    }

    /** Nothing is cached for a shot: nothing to invalidate. */
    public static void invalidate() {
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int size(java.util.Vector list) {
        return list.size();
    }

    public static Object elementAt(java.util.Vector list, int index) {
        return list.elementAt(index);
    }

    public static int getBlastType() {
        return b.engine.util.EntityUtils.BLAST;
    }

    public static int getY(app.sprite.TrailPoint point) {
        return point.y;
    }

    public static short[] getTrailImages(ClanGrid type) {
        return type.shadowFrames;
    }

    public static int getSmokeChance(ClanGrid type) {
        return type.sparkChance;
    }
}
