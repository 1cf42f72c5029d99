package c.game.registry;

import app.sprite.RecordStoreHelper;

import java.io.DataOutputStream;
import java.io.IOException;

/** Bridge of the server-image cache (app.sprite.ImageStore): stored bytes, the key on the wire, a gate. */
public final class RecordHelper {

    /** Record 1 of the named store, or null (app.sprite.RecordStoreHelper). */
    public static byte[] getBytes(String name) {
        return RecordStoreHelper.readBytes(name);
    }

    public static void writeString(DataOutputStream stream, String text) throws IOException {
        stream.writeUTF(text);
    }

    public static int getSize() {
        return main.LevelGate.getLevel();
    }
}
