package b.game.text;

import java.io.DataInputStream;
import java.io.IOException;

/** Number append, the empty text, a text length, a full read and a gate, under these names. */
public final class FontMain {

    public static int ValueAccessorsNone() {
        return main.IntGate.getKey();
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String getLabel() {
        return "";
    }

    public static int getLengthOrZero(String text) {
        return text == null ? 0 : text.length();
    }

    public static void readBytes(DataInputStream input, byte[] buffer) throws IOException {
        input.readFully(buffer);
    }
}
