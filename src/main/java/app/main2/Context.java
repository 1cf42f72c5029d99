package app.main2;

import app.sprite.BoundedVector;
import app.sprite.TaggedEntry;

import java.io.DataOutputStream;
import java.io.IOException;

/** The saved list's live list, its count write, an append and the decoder, as app.sprite.TaggedEntry calls them. */
public final class Context {

    /** The one live list of saved (label, byte) entries: the list TaggedEntry.load fills and save writes. */
    public static BoundedVector entries() {
        return TaggedEntry.fallbackStore;
    }

    /** The count, as a short: the width TaggedEntry.load reads it back with. */
    public static void writeCount(DataOutputStream output, int count) throws IOException {
        output.writeShort(count);
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
