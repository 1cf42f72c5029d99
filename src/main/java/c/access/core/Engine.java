package c.access.core;

import app.main.GameScreen;
import app.sprite.ByteBox;
import c.net.MessageSink;
import c.sprite.ClanNameHolder;
import game.sprite.PartFrame;
import game.sprite.PartSet;

import java.io.DataOutputStream;

/** The list dialog's (c.sprite.Buffer2) screen height, decoder, message and row calls. */
public final class Engine {

    public static int getScreenHeight() {
        return GameScreen.instance.scaledHeight();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** Before the pick is sent: the screen is redrawn. */
    public static void showNotice() {
        GameScreen.instance.repaint();
    }

    /** The body of an outgoing message. */
    public static DataOutputStream toByteArray(ByteBox message) {
        return message.getOutput();
    }

    /** Sends the message through the session. */
    public static void enqueue(MessageSink session, ByteBox message) {
        session.handle(message);
    }

    public static PartFrame[] getFrames(PartSet set) {
        return set.frames;
    }

    /** The text before a row's value: none is held in the program. */
    public static String getTextPrefix() {
        return "";
    }

    public static int getValue(ClanNameHolder row) {
        return row.value;
    }
}
