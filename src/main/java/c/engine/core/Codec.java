/*
 * Static accessors for session code: a message's opcode byte, a ClanRecord's reader thread,
 * closing an output stream, a log tag, and pass-throughs to IntGate.
 */
package c.engine.core;

import app.sprite.ByteBox;
import c.net.ClanRecord;
import main.IntGate;

import java.io.DataOutputStream;
import java.io.IOException;

/** Session helpers: the message's opcode, the reader thread, stream closing, a gate, the decoder. */
public final class Codec {

    public static byte opcodeOf(ByteBox message) {
        return message.value;
    }

    public static int level() {
        return IntGate.getKey();
    }

    public static void closeOutput(DataOutputStream stream) throws IOException {
        stream.close();
    }

    public static Thread getReader(ClanRecord record) {
        return record.readerThread;
    }

    public static String tag() {
        // The tag is ClanRecord's fully qualified class name.
        return ClanRecord.class.getName();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }
}
