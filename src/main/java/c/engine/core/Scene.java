package c.engine.core;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridges of the homing bolt: a unit's y, trigonometry (x1024), the camera, lists, gates. */
public final class Scene {

    /** A unit's y (feet). */
    public static int getWidth(Object unit) {
        return ((Item2) unit).y;
    }

    /** Sine of degrees, x1024. */
    public static int sin(int degrees) {
        return app.main.World.sin(degrees);
    }

    public static int cameraX() {
        return MapWorld.camera.x;
    }

    public static void add(java.util.Vector list, Object part) {
        list.addElement(part);
    }

    public static void remove(java.util.Vector list, Object part) {
        list.removeElement(part);
    }

    public static int getAge(app.sprite.TrailPoint point) {
        return point.age;
    }

    /** Not 0: a bolt gives up after 60 steps. */
    public static int mode() {
        return main.IntGate.getKey();
    }

    public static int level() {
        return main.IntGate.getKey();
    }

    /** Transform by direction band. */
    public static int[] offsets() {
        return app.sprite.Dialog.transforms;
    }
}
