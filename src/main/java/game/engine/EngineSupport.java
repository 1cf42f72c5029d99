/*
 * Static pass-throughs for monster code: string decoding, a hashtable lookup, a monster's x and
 * active state, and the map's tile size narrowed to a byte.
 */
package game.engine;

import game.sprite.Sprite2;
import game.sprite.TileMap;
import java.util.Hashtable;

/** Bridge for monsters: decoder, table lookup, draw x, active, tile size. */
public final class EngineSupport {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static Object lookup(Hashtable table, Object key) {
        return table.get(key);
    }

    public static int drawXOf(Sprite2 monster) {
        return monster.x;
    }

    public static boolean isActiveSprite(Sprite2 monster) {
        return monster.isActive();
    }

    /**
     * The byte cast keeps only the low eight bits, so a SIZE of 128 reads as -128.
     */
    public static byte tileSize() {
        return (byte) TileMap.SIZE;
    }
}
