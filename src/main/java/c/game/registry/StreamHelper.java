/*
 * Static one-line wrappers that forward to StringBuilder, DataOutputStream and main.IntGate,
 * adding no logic of their own.
 */
package c.game.registry;

import java.io.DataOutputStream;
import java.io.IOException;

/** Bridge of the server-image cache (app.sprite.ImageStore): JDK wrappers, the decoder, a gate. */
public final class StreamHelper {

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static int getLimit() {
        return main.IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /**
     * Writes one byte; any IOException from the stream reaches the caller unchanged.
     */
    public static void writeByte(DataOutputStream stream, byte value) throws IOException {
        stream.writeByte(value);
    }
}
