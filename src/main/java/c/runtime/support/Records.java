/*
 * Static one-line forwards for TaggedEntry: appending to a BoundedVector, reading an entry's
 * label, writing a store through RecordStoreHelper, and closing a stream.
 */
package c.runtime.support;

import app.sprite.BoundedVector;
import app.sprite.RecordStoreHelper;
import app.sprite.TaggedEntry;

import java.io.DataOutputStream;
import java.io.IOException;

/** List and store calls of app.sprite.TaggedEntry. */
public final class Records {

    public static void add(BoundedVector list, TaggedEntry entry) {
        list.addElement(entry);
    }

    public static String labelOf(TaggedEntry entry) {
        return entry.label;
    }

    public static void saveRecord(String name, byte[] data) {
        RecordStoreHelper.writeBytes(name, data);
    }

    /**
     * Closing the DataOutputStream also closes the stream it wraps; an IOException reaches the
     * caller.
     */
    public static void close(DataOutputStream output) throws IOException {
        output.close();
    }
}
