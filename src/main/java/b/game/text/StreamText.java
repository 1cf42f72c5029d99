package b.game.text;

import java.io.DataInputStream;
import java.io.IOException;

/** StringBuffer append, a count read, the error report and the decoder, under these names. */
public final class StreamText {

    public static void appendText(StringBuffer buffer, String text) {
        buffer.append(text);
    }

    public static int getCount(DataInputStream input) throws IOException {
        return input.readInt();
    }

    public static void logText(Exception e) {
        System.err.println(e);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
