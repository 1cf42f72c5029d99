package app.access.accessors;

import main.IntGate;

import java.io.DataOutputStream;
import java.io.IOException;

/** A gate and the close of a message's output stream. */
public final class ShortTable {

    public static int getCellRows() {
        return IntGate.getKey();
    }

    public static void toBytes(DataOutputStream stream) throws IOException {
        stream.close();
    }
}
