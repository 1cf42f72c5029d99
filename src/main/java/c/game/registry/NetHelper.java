package c.game.registry;

import app.sprite.ByteBox;
import app.sprite.CachedImage;
import app.sprite.BoundedVector;
import app.sprite.RecordStoreHelper;
import c.net.ClanRecord;

import java.io.DataOutputStream;
import java.io.IOException;

/** Bridge of the server-image cache (app.sprite.ImageStore): the session, the message, the store. */
public final class NetHelper {

    public static int getAlpha(CachedImage entry) {
        return entry.alpha;
    }

    public static DataOutputStream getOutput(ByteBox message) {
        return message.getOutput();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** Sends the message on the session (c.net.ClanRecord.handle). */
    public static void send(ClanRecord session, ByteBox message) {
        session.handle(message);
    }

    public static int getCount() {
        return main.IntGate.getKey();
    }

    public static void addKey(BoundedVector keys, String key) {
        keys.addElement(key);
    }

    /** Record 1 of the named store (app.sprite.RecordStoreHelper). */
    public static void writeRecord(String name, byte[] data) {
        RecordStoreHelper.writeBytes(name, data);
    }

    public static void close(DataOutputStream stream) throws IOException {
        stream.close();
    }
}
