package game.core.util;

import java.io.DataInputStream;
import java.io.IOException;

/** The count read and a gate of game.sprite.overlayImage. */
public final class Values {

    public static short readShort(DataInputStream input) throws IOException {
        return input.readShort();
    }

    public static int flag() {
        return main.IntGate.getKey();
    }
}
