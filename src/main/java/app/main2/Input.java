package app.main2;

import java.io.DataInputStream;
import java.io.IOException;

/** JDK wrapper: the length that leads a bundled image resource. */
public final class Input {

    public static int readLength(DataInputStream in) throws IOException {
        return in.readInt();
    }
}
