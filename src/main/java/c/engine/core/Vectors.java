package c.engine.core;

import app.sprite.ClanGrid;

/** Bridges of the homing bolt: its trail list, a trail point's y, its frames, a gate. */
public final class Vectors {

    public static int state() {
        return main.LevelGate.getLevel();
    }

    public static int size(java.util.Vector list) {
        return list.size();
    }

    public static Object get(java.util.Vector list, int index) {
        return list.elementAt(index);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static short[] shadowFrames(ClanGrid type) {
        return type.shadowFrames;
    }

    public static int sparkChance(ClanGrid type) {
        return type.sparkChance;
    }

    public static int pointY(app.sprite.TrailPoint point) {
        return point.y;
    }
}
