package c.runtime.support;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Stream and StringBuilder calls of app.sprite.TaggedEntry, handed on to the JDK. */
public final class StreamUtil {

    /** A new list's capacity: the JDK Vector's default. */
    public static int defaultCapacity() {
        return 10;
    }

    public static String readString(DataInputStream input) throws IOException {
        return input.readUTF();
    }

    public static void writeByte(DataOutputStream output, byte value) throws IOException {
        output.writeByte(value);
    }

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }
}
