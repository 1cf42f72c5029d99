package c.runtime;

import java.io.ByteArrayOutputStream;

/** The buffer's bytes, handed on to the JDK. */
public final class Bytes {

    public static byte[] toBytes(ByteArrayOutputStream buffer) {
        return buffer.toByteArray();
    }
}
