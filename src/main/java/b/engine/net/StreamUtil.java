/*
 * Static pass-throughs: LevelGate's level, a boolean append, and an unsigned two-byte length read.
 */
package b.engine.net;

import main.LevelGate;

import java.io.DataInputStream;
import java.io.IOException;

/** The unkeyed two-byte length, an append, and a gate. */
public final class StreamUtil {

    public static int getState() {
        return LevelGate.getLevel();
    }

    public static int readLength(DataInputStream stream) throws IOException {
        // Big-endian, so bytes 0x01 0x02 give 258; the range is 0 to 65535.
        return stream.readUnsignedShort();
    }

    public static StringBuilder append(StringBuilder builder, boolean value) {
        return builder.append(value);
    }
}
