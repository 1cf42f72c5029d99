package app.sprite;

import game.sprite.MapWorld;

/** Bridges of the battle creature (Creature): its home x, fall speed, the view, text, a gate. */
public final class Camera {

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getCount() {
        return main.IntGate.getKey();
    }

    /** The spot the creature drifts home to (x). */
    public static int homeXOf(Creature creature) {
        return creature.posX;
    }

    public static int velocityYOf(game.sprite.Sprite2 unit) {
        return unit.velY;
    }

    public static int getViewY() {
        return MapWorld.camera.y;
    }

    public static int getViewWidth() {
        return MapWorld.camera.width;
    }

    public static int getViewHeight() {
        return MapWorld.camera.height;
    }
}
