/*
 * Static pass-throughs with no state of their own: each method forwards its arguments unchanged to
 * a c.runtime.support.StreamUtil method and returns that method's result as it is.
 */
package game.core.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Stream and StringBuilder calls of game.sprite.overlayImage, handed on to TaggedEntry's (c.runtime.support.StreamUtil). */
public final class Common {

    public static int newContainer() {
        return c.runtime.support.StreamUtil.defaultCapacity();
    }

    /**
     * Any IOException from the stream read reaches the caller, since nothing here catches it.
     */
    public static String readString(DataInputStream input) throws IOException {
        return c.runtime.support.StreamUtil.readString(input);
    }

    public static void writeByte(DataOutputStream output, byte value) throws IOException {
        c.runtime.support.StreamUtil.writeByte(output, value);
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return c.runtime.support.StreamUtil.append(builder, value);
    }
}
