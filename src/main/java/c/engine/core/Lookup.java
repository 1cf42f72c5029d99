package c.engine.core;

import app.sprite.ItemInfo;

/** Item bridges: an option template's id, and the string decoder. */
public final class Lookup {

    public static int idOf(ItemInfo template) {
        return template.value;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
