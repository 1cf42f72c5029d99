package c.engine;

import game.sprite.MapWorld;

/** Bridges of the battle creature: text, its activity, the tile size, its screen x. */
public final class Engine {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    /** A monster the server has shown (status not 0). */
    public static boolean isActive(game.sprite.Sprite2 unit) {
        return unit.isActive();
    }

    public static byte getTileSize() {
        return (byte) game.sprite.TileMap.SIZE;
    }

    public static int screenXOf(game.sprite.Item2 unit) {
        return unit.x - MapWorld.camera.x;
    }
}
