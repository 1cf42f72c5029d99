package game.main;

import app.sprite.BoundedVector;
import app.sprite.TaggedEntry;

import java.io.DataOutputStream;
import java.io.IOException;

/** The saved list's live list, its count write, an append and the decoder, as game.sprite.overlayImage calls them. */
public final class GameData {

    /** The one live list of saved (label, byte) entries, the same list as app.main2.Context.entries(). */
    public static BoundedVector overlayList() {
        return TaggedEntry.fallbackStore;
    }

    /** The count, as a short: the width the saved list's load reads it back with. */
    public static void writeInt(DataOutputStream output, int count) throws IOException {
        output.writeShort(count);
    }

    public static StringBuilder appendText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
