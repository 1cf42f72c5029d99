package c.engine.core;

import game.sprite.Item2;

/** Bridges of the homing missile's rendition; those it shares with the missile hand on to b.engine.util.GameUtils (sine: app.main.World). */
public final class Tables {

    public static String decode(short[] table, int offset, int length, int key) {
        return b.engine.util.GameUtils.decode(table, offset, length, key);
    }

    public static Item2 getTarget(Item2 unit) {
        return b.engine.util.GameUtils.getTarget(unit);
    }

    public static int getX(Item2 unit) {
        return b.engine.util.GameUtils.getX(unit);
    }

    /** Sine of degrees, x1024. */
    public static int sin(int degrees) {
        return app.main.World.sin(degrees);
    }

    public static int mode() {
        return main.IntGate.getKey();
    }

    public static int getViewX() {
        return b.engine.util.GameUtils.getViewX();
    }

    /** The missile lets go of its unit: the unit's opponent link ends with the shot. */
    public static void detach(Item2 unit) {
        b.engine.util.GameUtils.release(unit);
    }

    public static int getFrame(app.sprite.TrailPoint point) {
        return b.engine.util.GameUtils.getAge(point);
    }

    /** Transform by direction band. */
    public static int[] anchorTable() {
        return b.engine.util.GameUtils.getTransforms();
    }


    public static void append(java.util.Vector list, Object point) {
        b.engine.util.GameUtils.add(list, point);
    }
}
