package game.core;

import java.io.ByteArrayOutputStream;

/** The buffer's bytes, handed on to the JDK. */
public final class Buffers {

    public static byte[] toBytes(ByteArrayOutputStream buffer) {
        return buffer.toByteArray();
    }
}
