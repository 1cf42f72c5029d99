package c.runtime.support;

import app.sprite.RecordStoreHelper;

import java.io.DataOutputStream;
import java.io.IOException;

/** Reading a store, the decoder and a string write, as app.sprite.TaggedEntry calls them. */
public final class RecordUtil {

    public static byte[] loadRecord(String name) {
        return RecordStoreHelper.readBytes(name);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static void writeString(DataOutputStream output, String text) throws IOException {
        output.writeUTF(text);
    }
}
