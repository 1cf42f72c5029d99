package game.core.link;

import game.sprite.MapWorld;

/** Bridges of the boss: text, the view, its alternate frames, its fall speed, a gate. */
public final class View {

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static int cameraY() {
        return MapWorld.camera.y;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int guard() {
        return main.IntGate.getKey();
    }

    public static int screenHeight() {
        return MapWorld.camera.height;
    }

    public static int screenWidth() {
        return MapWorld.camera.width;
    }

    /** A summoned boss plays the alternate frames. */
    public static boolean usesAltFrames(app.sprite.Boss boss) {
        return boss.summoned;
    }

    public static int velocityYOf(game.sprite.Sprite2 unit) {
        return unit.velY;
    }
}
