package game.core.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Stream and StringBuilder calls of game.sprite.overlayImage, handed on to the JDK. */
public final class Common {

    /** A new list's capacity: the JDK Vector's default. */
    public static int newContainer() {
        return 10;
    }

    public static String readString(DataInputStream input) throws IOException {
        return input.readUTF();
    }

    public static void writeByte(DataOutputStream output, byte value) throws IOException {
        output.writeByte(value);
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }
}
