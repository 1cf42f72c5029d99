package c.engine.core;

import c.net.ClanRecord;
import game.sprite.SocketLink;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Session helpers: byte writes, the socket, the streams and threads it holds. */
public final class Links {

    public static void writeByte(DataOutputStream stream, byte value) throws IOException {
        stream.writeByte(value);
    }

    public static void closeSession(SocketLink link) {
        link.close();
    }

    public static DataInputStream getInput(ClanRecord record) {
        return record.input;
    }

    public static Thread getWriter(ClanRecord record) {
        return record.writerThread;
    }

    /** Whether the session is the main one, whose state NetStatus shows. */
    public static boolean isTracked(ClanRecord record) {
        return record.enabled;
    }

    /** Run after a session's connection is torn down. */
    public static void resetState() {
        System.gc();
    }

    /** The traffic text a new session starts with. */
    public static String getPlayerName() {
        return "";
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }
}
