/*
 * Opens a socket connection through Connector for a host and port, then hands out data streams
 * over it and can close it. The URL is built from two decoded slices of the codes table with the
 * host and port placed around them. Each operation logs an IOException through StoreCodec instead
 * of throwing it. If the open fails, socket stays null.
 */
package app.sprite;

import c.Static;
import app.main2.StringDecoder;
import app.sprite.Collidable;
import app.sprite.Display2;
import app.sprite.StoreCodec;
import c.core.ui.TextDecoder;
import app.main2.ChatHelper;
import app.main2.StringUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient {
    private static short[] codes;
    SocketConnection socket;

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {
        // Encoded table: entries 0–8 and entry 9 are decoded separately when the URL is built.
        codes = new short[]{ 1869, 1873, 1885, 1877, 1883, 1866, 1796, 1809, 1809, 624 };
    }

    private static short[] getCodes() { return ChatHelper.guard() < 0 ? null : codes; }
    private static SocketConnection getSocket(SocketClient client) { return StoreCodec.guard() < 0 ? client.socket : null; }
    public SocketClient(String host, int port) {
        try {
            // Order matters: decoded entries 0–8 (with 1854), then host, then decoded entry 9
            // (with 586), then the port.
            String url = StringDecoder.build(
                Display2.append(
                StringUtil.append(
                StringUtil.append(new StringBuilder(ChatHelper.decode(getCodes(), 0, 9, 1854)), host),
                TextDecoder.decode(getCodes(), 9, 1, 586)), port));
            // The cast expects Connector to return a SocketConnection; if open throws, the catch
            // leaves socket null.
            socket = (SocketConnection) (Collidable.guard() > 0 ? Connector.open(url) : null);
        } catch (IOException e) { StoreCodec.logError(e); }
    }
    /**
     * Close errors are logged, not thrown; a client whose connection failed has nothing to close.
     */
    public final void close() {
        try {
            SocketConnection connection = getSocket(this);
            if (Collidable.guard() >= 0 && connection != null) connection.close();
        }
        catch (IOException e) { StoreCodec.logError(e); }
    }
    public final DataOutputStream openOutput() {
        DataOutputStream stream = null;
        try {
            SocketConnection connection = getSocket(this);
            // Yields null when opening throws, after the error is logged, so callers must check.
            stream = TextDecoder.guard() <= 0 ? connection.openDataOutputStream() : null;
        }
        catch (IOException e) { StoreCodec.logError(e); }
        return stream;
    }
    public final DataInputStream openInput() {
        DataInputStream stream = null;
        try {
            SocketConnection connection = getSocket(this);
            stream = Display2.guard() < 0 ? null : connection.openDataInputStream();
        }
        catch (IOException e) { StoreCodec.logError(e); }
        return stream;
    }
    /**
     * Releases the codes table; cinitclone restores it.
     */
    public static void clears() { codes = null; }
}
