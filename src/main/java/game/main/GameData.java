package game.main;

import app.sprite.BoundedVector;

import java.io.DataOutputStream;
import java.io.IOException;

/** The saved list's live list, its count write, an append and the decoder, as game.sprite.overlayImage calls them. */
public final class GameData {

    /** The one live list of saved (label, byte) entries, the same list as app.main2.Context.entries(). */
    public static BoundedVector overlayList() {
        return app.main2.Context.entries();
    }

    /** The count, as a short: the width the saved list's load reads it back with. */
    public static void writeInt(DataOutputStream output, int count) throws IOException {
        app.main2.Context.writeCount(output, count);
    }

    public static StringBuilder appendText(StringBuilder builder, String text) {
        return app.main2.Context.append(builder, text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return app.main2.Context.decode(table, offset, length, key);
    }
}
