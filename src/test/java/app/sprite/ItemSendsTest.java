package app.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.main.ValueAccessors;
import app.ui.model.Label;
import c.net.ClanRecord;

/** What the item classes send reaches the socket that the main session writes to. */
public class ItemSendsTest {

    private ServerSocket listener;
    private Socket peer;
    private DataInputStream in;

    @Before
    public void connect() throws IOException {
        listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        listener.setSoTimeout(200);
        // the session takes a new connect only once the previous test's connection is down
        for (int tries = 0; peer == null; tries++) {
            ClanRecord.getLastTile().handle("localhost", listener.getLocalPort());
            try {
                peer = listener.accept();
            } catch (java.net.SocketTimeoutException e) {
                if (tries == 50) {
                    throw e;
                }
            }
        }
        peer.setSoTimeout(10000);
        in = new DataInputStream(peer.getInputStream());
    }

    @After
    public void close() throws IOException {
        ClanRecord.getLastTile().stop();
        peer.close();
        listener.close();
    }

    /** The body of the next message with this opcode (no key is sent, so no XOR). */
    private byte[] next(int opcode) throws IOException {
        while (true) {
            byte op = in.readByte();
            byte[] body = new byte[in.readUnsignedShort()];
            in.readFully(body);
            if (op == opcode) {
                return body;
            }
        }
    }

    @Test(timeout = 20000L)
    public void releaseSendsMinus62WithTheCode() throws IOException {
        ShortLookup entry = new ShortLookup();
        entry.offset = 42;
        ShortLookup.firstHandler.addElement(entry);
        assertTrue(ShortLookup.hasCode(42));
        assertSame(entry, ShortLookup.findByCode((short) 42));

        ShortLookup.releaseEntry(entry);

        assertArrayEquals(new byte[] {42}, next(-62));
        assertFalse(ShortLookup.hasCode(42));
        assertNull(ShortLookup.findByCode((short) 42));
    }

    @Test(timeout = 20000L)
    public void actionCommandSendsItsBytes() throws IOException {
        // Using the item with code 40000: the short keeps its low 16 bits (-25536).
        ValueAccessors.applyCode(40000);

        DataInputStream body = new DataInputStream(new java.io.ByteArrayInputStream(next(Label.COMMAND)));
        assertEquals(0, body.readByte());
        assertEquals(1, body.readByte());
        assertEquals(-1, body.readByte());
        assertEquals(-25536, body.readShort());
    }
}
