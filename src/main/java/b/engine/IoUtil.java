/*
 * Pass-throughs on a builder and a data stream.
 */
package b.engine;

import java.io.DataInputStream;
import java.io.IOException;

/** JDK wrappers the image loader rendition calls. */
public final class IoUtil {

    public static String asString(StringBuilder sb) {
        return sb.toString();
    }

    public static void readBuffer(DataInputStream in, byte[] buffer, int offset, int length) throws IOException {
        // Blocks until length bytes are read, or throws EOFException if the stream ends first.
        in.readFully(buffer, offset, length);
    }
}
