package app.runtime.calls;

import java.io.DataOutputStream;
import java.util.Vector;

import app.sprite.ByteBox;
import app.sprite.ShortLookup;
import c.net.ClanRecord;

/** ShortLookup's bridges: its entry list, a message's body, the send, a positive gate. */
public final class Context {

    /** The entries by code: ShortLookup's own list. */
    public static Vector getOutput() {
        return ShortLookup.firstHandler;
    }

    public static DataOutputStream getValues(ByteBox message) {
        return message.getOutput();
    }

    /** Hands the message to the session, which sends it. */
    public static void setOutput(ClanRecord session, ByteBox message) {
        session.handle(message);
    }

    /** The released entry leaves the list. */
    public static void sendMessage(Vector list, ShortLookup entry) {
        list.removeElement(entry);
    }

    public static int getState() {
        return main.IntGate.getKey();
    }
}
