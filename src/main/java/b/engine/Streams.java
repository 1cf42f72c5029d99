package b.engine;

import app.sprite.ByteBox;
import c.net.ClanRecord;
import main.IntGate;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

/** The network reader's stream calls, its traffic count and text, and the decoder. */
public final class Streams {

    public static int read(DataInputStream stream, byte[] data, int offset, int length) throws IOException {
        return stream.read(data, offset, length);
    }

    /** Bytes sent by the session. */
    public static int writeSize(ClanRecord record) {
        return record.bytesWritten;
    }

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static DataInputStream getReader(ByteBox message) {
        return message.getInput();
    }

    /** Debug output is off: the text is built from decoded strings, which are never printed. */
    public static void sendMessage(PrintStream out, String text) {
    }
}
