/*
 * Static one-line bridges for the sprite manager: each forwards to a table reset, the shared
 * decoder, a list add, the loader's sprite data, a stream read or one field of a sprite item or
 * figure, with no checks of its own.
 */
package app.engine.core;

import java.io.DataInputStream;
import java.io.IOException;

import app.sprite.SpriteLoader;
import game.sprite.Figure;
import game.sprite.SpriteItem;

/** Bridges of the sprite manager rendition: its atlas table, reads and appends, the missing list. */
public final class SpriteTable {

    public static void reset() {
        game.engine.core.Tables.reset();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static StringBuilder appendInt(StringBuilder sb, int value) {
        return sb.append(value);
    }

    public static void markMissing(app.sprite.BoundedVector list, int id) {
        game.engine.core.Tables.add(list, id);
    }

    public static int[][] getSpriteData() {
        return SpriteLoader.spriteData;
    }

    /**
     * DataInputStream.readByte throws EOFException once the stream is exhausted, so callers must
     * handle IOException.
     */
    public static byte readByte(DataInputStream in) throws IOException {
        return in.readByte();
    }

    public static int getLastAge(SpriteItem item) {
        return item.lastUsed;
    }

    public static int thirdIndex(Figure figure) {
        return figure.thirdPart;
    }
}
