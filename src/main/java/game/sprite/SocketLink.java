/*
 * Opens a SocketConnection through Connector and then hands out its data streams or closes it. The
 * endpoint is built from the shared code table together with the given server and port. Any
 * IOException is logged through DrawTools.logText and turns into a null socket or a null stream,
 * so callers must cope with null. Each stream accessor and close read the socket through getSocket
 * and a flag check, and either can yield null instead of touching the connection. The static
 * helpers at the end give a reader thread the input stream, the main ClanRecord session, the clock
 * and UTF reads.
 */
package game.sprite;

import game.Static;
import game.engine.Strings;
import game.engine.util.CharCodec;
import game.engine.util.DrawTools;
import game.engine.util.StateFlags;
import game.engine.util.TextTools;
import game.main.Builders;
import game.main.MainTools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketLink
{
    public SocketConnection socket;
    /**
     * Code table shared by every instance; cinitclone fills it and clears sets it back to null.
     */
    private static short[] codes;

    static
    {
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Entries 0 to 8 are decoded with key 1854 into the endpoint's leading text, and entry 9
        // is decoded with key 586 into the single char placed between server and port.
        codes = new short[] { 1869, 1873, 1885, 1877, 1883, 1866, 1796, 1809, 1809, 624 };
    }

    // Opens a socket connection to the given server and port.
    public SocketLink(final String server, final int port)
    {
        try
        {
            // The endpoint is assembled in order as prefix, server, decoded char, then port, and
            // the result passes through decodeXorChars and Strings.build before use.
            String endpoint = Strings.build(TextTools.decodeXorChars(Builders.append(Builders.append(
                    new StringBuilder(
                            MainTools.decode(getCodes(), 0, 9, 1854)),
                    server),
                    CharCodec.decodeChars(getCodes(), 9, 1, 586)),
                    port));
            // The socket stays null when StateFlags.level() is not positive, and also when open
            // throws.
            this.socket = (SocketConnection) (StateFlags.level() > 0 ? Connector
                    .open(endpoint) : null);
        } catch (final IOException e)
        {
            DrawTools.logText(e);
        }
    }

    private static short[] getCodes()
    {
        return MainTools.state() >= 0 ? codes : null;
    }

    private static SocketConnection getSocket(final SocketLink instance)
    {
        // Gives the instance's socket only while DrawTools.stateFlag() is negative; otherwise
        // null.
        return DrawTools.stateFlag() < 0 ? instance.socket : null;
    }

    public final void close()
    {
        try
        {
            final SocketConnection conn = getSocket(this);

            // The null check covers a constructor whose open failed or was skipped.
            if (StateFlags.level() >= 0 && conn != null)
            {
                conn.close();
            }
        } catch (final IOException e)
        {
            DrawTools.logText(e);
        }
    }

    public final DataOutputStream openOutputStream()
    {
        try
        {
            final SocketConnection conn = getSocket(this);
            // Yields null without touching the connection whenever CharCodec.isPositive() is
            // positive.
            return CharCodec.isPositive() > 0 ? null : conn.openDataOutputStream();
        } catch (final IOException e)
        {
            DrawTools.logText(e);
            return null;
        }
    }

    public final DataInputStream openInputStream()
    {
        try
        {
            final SocketConnection conn = getSocket(this);
            // Yields null without touching the connection when TextTools.isEnabledFlag() is
            // negative.
            return TextTools.isEnabledFlag() >= 0 ? conn.openDataInputStream() : null;
        } catch (final IOException e)
        {
            DrawTools.logText(e);
            return null;
        }
    }

    public static void clears()
    {
        codes = null;
    }

    // The reader thread's (b.sprite.bossRef) calls.

    public static DataInputStream getInput(c.net.ClanRecord record)
    {
        return record.input;
    }

    /** The main session, whose traffic the reader shows. */
    public static c.net.ClanRecord getTraffic()
    {
        // Delegates to ClanRecord.getMainSession, so every caller gets the same session object.
        return c.net.ClanRecord.getMainSession();
    }

    public static StringBuilder append(final StringBuilder builder, final int value)
    {
        return builder.append(value);
    }

    public static long currentTime()
    {
        return System.currentTimeMillis();
    }

    public static String readText(final DataInputStream stream) throws IOException
    {
        // Reads one length-prefixed modified-UTF-8 string and blocks until all of its bytes
        // arrive.
        return stream.readUTF();
    }

    /** Whether the session is the main one. */
    public static boolean isActive(c.net.ClanRecord record)
    {
        return record.enabled;
    }
}
