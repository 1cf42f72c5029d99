package game.core;

/** Bridges of the boss (app.sprite.Boss): text, its activity, its screen x, the tile size. */
public final class Core {

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static boolean isActive(game.sprite.Sprite2 unit) {
        return unit.isActive();
    }

    public static int screenXOf(game.sprite.Item2 unit) {
        return unit.x - game.sprite.MapWorld.camera.x;
    }

    public static byte tileSize() {
        return (byte) game.sprite.TileMap.SIZE;
    }
}
