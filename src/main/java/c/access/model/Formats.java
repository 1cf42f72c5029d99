package c.access.model;

import java.io.DataInputStream;
import java.io.IOException;

/** Number append, the empty text, a text length, a full read and a gate, under these names. */
public final class Formats {

    public static int getZoneFlag() {
        return main.IntGate.getKey();
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String getEmptyString() {
        return "";
    }

    public static int getLength(String text) {
        return text.length();
    }

    public static void readInto(DataInputStream input, byte[] buffer) throws IOException {
        input.readFully(buffer);
    }
}
