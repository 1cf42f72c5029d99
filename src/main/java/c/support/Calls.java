/*
 * Two JDK wrappers for the image loader: a builder's text as a String, and an exact-length read.
 */
package c.support;

import java.io.DataInputStream;
import java.io.IOException;

/** JDK wrappers the image loader calls. */
public final class Calls {

    public static String stringOf(StringBuilder sb) {
        return sb.toString();
    }

    /**
     * Blocks until length bytes fill buffer from offset, or throws EOFException if the stream ends
     * first.
     */
    public static void readFully(DataInputStream in, byte[] buffer, int offset, int length) throws IOException {
        in.readFully(buffer, offset, length);
    }
}
