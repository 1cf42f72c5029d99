package app.main;

import java.io.DataInputStream;
import java.io.IOException;

/** JDK wrapper: the length that leads a bundled image resource. */
public final class StreamReader {

    public static int readByte(DataInputStream in) throws IOException {
        return app.main2.Input.readLength(in);
    }
}
