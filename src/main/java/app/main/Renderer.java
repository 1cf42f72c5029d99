package app.main;

import app.sprite.ByteBox;
import c.net.ClanRecord;

/** The reader's reply to the handshake. */
public final class Renderer {

    /**
     * Once the session key is set, the main session answers -27 with the client's version code;
     * being the first keyed message, it shows the server that both ends XOR alike.
     */
    public static void refreshDisplay() {
        ByteBox reply = new ByteBox((byte) -27);
        try {
            reply.getOutput().writeInt(GameMidlet.versionCode);
        } catch (java.io.IOException e) {
            ValueAccessors.logText(e);
        }
        ClanRecord.getMainSession().handle(reply);
    }
}
