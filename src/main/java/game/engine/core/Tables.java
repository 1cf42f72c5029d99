package game.engine.core;

import java.io.DataInputStream;
import java.io.IOException;

import app.sprite.BoundedVector;
import game.sprite.Figure;
import game.sprite.SpriteItem;
import game.sprite.SpriteLoader;

/** Bridges of the sprite manager: the atlas table, reads and appends, the missing list. */
public final class Tables {

    public static int[][] getSpriteTable() {
        return SpriteLoader.exitRequested;
    }

    public static byte readByte(DataInputStream in) throws IOException {
        return in.readByte();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** JDK wrapper: frees memory after the large images are loaded. */
    public static void reset() {
        System.gc();
    }

    public static StringBuilder append(StringBuilder sb, int value) {
        return sb.append(value);
    }

    public static void add(BoundedVector list, int id) {
        list.addElement(Integer.valueOf(id));
    }

    public static int getLastUsed(SpriteItem item) {
        return item.lastUsed;
    }

    public static int getThirdPart(Figure figure) {
        return figure.thirdPart;
    }
}
