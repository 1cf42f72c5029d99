package b.engine.net;

import app.sprite.ByteBox;
import main.IntGate;

import java.io.PrintStream;

/** The message's opcode, the debug stream, and a gate. */
public final class Protocol {

    public static int getMode() {
        return IntGate.getKey();
    }

    public static byte readCode(ByteBox message) {
        return message.value;
    }

    public static PrintStream getSocket() {
        return System.out;
    }
}
