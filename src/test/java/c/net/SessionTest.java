package c.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.main.GameMidlet;
import app.main.Wait;
import app.sprite.ByteBox;
import game.sprite.frameCount;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

import server.StandInServer;

/** The network session (ClanRecord with its connect runner, reader, writer and watchdog). */
public class SessionTest {

    @Test(timeout = 30000L)
    public void connectsHandshakesAnswersAndSeesTheDisconnect() throws Exception {
        final StandInServer server = new StandInServer(0).start();
        final ClanRecord session = ClanRecord.getLastTile();
        final MessageDispatcher dispatcher = MessageDispatcher.INSTANCE;
        final Vector<ByteBox> answers = new Vector<ByteBox>();
        MessageDispatcher.register(-38, new frameCount() {
            public void handle(ByteBox data) {
                answers.addElement(data);
            }
        });
        try {
            session.handle("localhost", server.getPort());

            // Connected, and the handshake set the key, turned the XOR on and stored the values.
            assertTrue("handshake", Wait.until(() -> GameMidlet.label != null, 10000L));
            assertTrue(dispatcher.connected);
            assertTrue(session.isBusy());
            assertNotNull(session.payload);
            assertEquals(String.valueOf(server.getPort()), GameMidlet.label);
            assertTrue(GameMidlet.paused);

            // A keyed round trip: the stand-in answers the pick with what it was sent.
            ByteBox pick = new ByteBox((byte) -38);
            pick.getOutput().writeByte(7);
            pick.getOutput().writeUTF("round trip");
            session.handle(pick);
            assertTrue("answer", Wait.until(() -> !answers.isEmpty(), 10000L));
            ByteBox answer = answers.elementAt(0);
            assertEquals(-38, answer.value);
            assertEquals(7, answer.getInput().readByte());
            assertEquals("round trip", answer.getInput().readUTF());

            assertTrue("disconnect", Wait.untilDisconnected(session, server));
            assertFalse(dispatcher.connected);
            assertFalse(session.isBusy());
        } finally {
            server.stop();
            session.stop();
            MessageDispatcher.unregister(-38);
        }
    }

    @Test(timeout = 40000L)
    public void watchdogGivesUpWhenNothingAnswers() throws Exception {
        // A listener whose accept queue is full: a connect to it hangs and nothing answers.
        ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        List<Socket> fillers = new ArrayList<Socket>();
        final ClanRecord session = ClanRecord.getFirstTile();
        final MessageDispatcher dispatcher = MessageDispatcher.INSTANCE;
        try {
            for (int i = 0; i < 8; i++) {
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), full.getLocalPort()), 1000);
                    fillers.add(s);
                } catch (java.io.IOException e) {
                    s.close();
                    break;
                }
            }
            dispatcher.failed = false;
            ClanRecord.exitRequested = false;

            session.handle("localhost", full.getLocalPort());
            Thread.sleep(3000L);
            assertTrue("still connecting", session.titleText);
            assertFalse(dispatcher.failed);

            // After 20 s the watchdog closes the attempt and tells the handler.
            assertTrue("watchdog", Wait.until(() -> dispatcher.failed, 25000L));
            assertTrue(ClanRecord.exitRequested);
            assertFalse(session.titleText);
            assertFalse(session.caretY);
        } finally {
            for (Socket s : fillers) {
                s.close();
            }
            full.close();
        }
    }
}
