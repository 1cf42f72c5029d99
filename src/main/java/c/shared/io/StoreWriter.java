package c.shared.io;

import app.sprite.RecordStoreHelper;

/** Writing a store, and a gate, as app.sprite.RecordStoreHelper calls them. */
public final class StoreWriter {

    public static void write(String name, byte[] data) {
        RecordStoreHelper.writeBytes(name, data);
    }

    public static int getLevel() {
        return main.IntGate.getKey();
    }
}
