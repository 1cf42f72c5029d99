package game.core.system;

import app.sprite.RecordStoreHelper;

/** Writing a store, and a gate, as game.sprite.RecordStoreHelper calls them: the one store of app.sprite.RecordStoreHelper. */
public final class RecordWriter {

    public static void popoff(String name, byte[] data) {
        RecordStoreHelper.writeBytes(name, data);
    }

    public static int state() {
        return main.IntGate.getKey();
    }
}
