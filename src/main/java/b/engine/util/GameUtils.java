package b.engine.util;

import game.sprite.Item2;

/** Bridges of the homing missile: a unit's target and x, the view, trigonometry, its trail, a gate. */
public final class GameUtils {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static Item2 getTarget(Item2 unit) {
        return unit.target;
    }

    public static int getX(Item2 unit) {
        return unit.x;
    }

    /** JDK wrapper: cosine of degrees, x1024. */
    public static int cos(int degrees) {
        return (int) Math.round(Math.cos(Math.toRadians(degrees)) * 1024);
    }

    public static int getViewX() {
        return game.sprite.MapWorld.camera.x;
    }

    /** The missile lets go of its unit: the unit's opponent link ends with the shot. */
    public static void release(Item2 unit) {
        unit.owner = null;
    }

    public static int getVersion() {
        return main.IntGate.getKey();
    }

    public static int getAge(app.sprite.TrailPoint point) {
        return point.age;
    }

    public static void add(java.util.Vector list, Object point) {
        list.addElement(point);
    }

    /** Transform by direction band. */
    public static int[] getTransforms() {
        return app.sprite.Dialog.transforms;
    }
}
