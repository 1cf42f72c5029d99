package game.main;

import java.io.DataInputStream;
import java.io.IOException;

/** Closing an input stream, handed on to the JDK. */
public final class Streams {

    public static void closeInput(DataInputStream input) throws IOException {
        input.close();
    }
}
