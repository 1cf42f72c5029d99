package c.runtime.support;

import java.io.DataInputStream;
import java.io.IOException;

/** The count read and a gate of app.sprite.TaggedEntry. */
public final class Flags {

    public static short readShort(DataInputStream input) throws IOException {
        return input.readShort();
    }

    public static int mode() {
        return main.IntGate.getKey();
    }
}
