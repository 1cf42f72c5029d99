package game.core;

/** The decoder and the store-name step that game.sprite.RecordStoreHelper calls under this name. */
public final class VSSprite {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String toStoreName(StringBuilder name) {
        return name.toString();
    }
}
