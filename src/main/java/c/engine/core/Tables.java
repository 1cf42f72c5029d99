package c.engine.core;

import game.sprite.Item2;

/** Bridges of the homing missile's rendition: a unit's target and x, trigonometry, the view, a gate. */
public final class Tables {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static Item2 getTarget(Item2 unit) {
        return unit.target;
    }

    public static int getX(Item2 unit) {
        return unit.x;
    }

    /** JDK wrapper: sine of degrees, x1024. */
    public static int sin(int degrees) {
        return (int) Math.round(Math.sin(Math.toRadians(degrees)) * 1024);
    }

    public static int mode() {
        return main.IntGate.getKey();
    }

    public static int getViewX() {
        return game.sprite.MapWorld.camera.x;
    }

    /** The missile lets go of its unit: the unit's opponent link ends with the shot. */
    public static void detach(Item2 unit) {
        unit.owner = null;
    }

    public static int getFrame(app.sprite.TrailPoint point) {
        return point.age;
    }

    /** Transform by direction band. */
    public static int[] anchorTable() {
        return app.sprite.Dialog.labels;
    }


    public static void append(java.util.Vector list, Object point) {
        list.addElement(point);
    }
}
