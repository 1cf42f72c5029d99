package c.shared;

/** The decoder and the store-name step that app.sprite.RecordStoreHelper calls under this name. */
public final class NameCodec {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String storeName(StringBuilder name) {
        return name.toString();
    }
}
