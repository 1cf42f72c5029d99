package c.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.main.GameMidlet;
import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;
import app.sprite.ByteBox;
import b.app.values.ValueState;
import c.engine.core.Renderer;
import game.sprite.MapScreen;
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

/** The network session (ClanRecord with its connect runner, reader, writer and watchdog) and its listener, the dispatcher. */
public class SessionTest {

    /** The pick of a row, as the list dialog sends it. */
    private static void pick(ClanRecord session, int id) throws java.io.IOException {
        ByteBox pick = new ByteBox((byte) -38);
        pick.getOutput().writeByte(id);
        session.handle(pick);
    }

    @Test(timeout = 60000L)
    public void connectsHandshakesAnswersAndAfterALossConnectsAgainWhenTheServerIsBack() throws Exception {
        RunningMidlet.start();
        StandInServer server = new StandInServer(0).start();
        final int port = server.getPort();
        final ClanRecord session = ClanRecord.getMainSession();
        final MessageDispatcher dispatcher = MessageDispatcher.INSTANCE;
        final Vector<ByteBox> answers = new Vector<ByteBox>();
        MessageDispatcher.register(-38, new frameCount() {
            public void handle(ByteBox data) {
                answers.addElement(data);
            }
        });
        try {
            // The stand-in is the chosen server: the splash connects to it and the pick opens.
            GameMidlet.resourceName = "localhost";
            GameMidlet.cipherKey = port;
            Renderer.setScreen(GameScreen.mainMenu);
            assertTrue("pick", Wait.until(() -> GameScreen.dialog instanceof c.sprite.Buffer2, 15000L));

            // Connected, and the handshake set the key, turned the XOR on and stored the values.
            assertTrue(dispatcher.connected);
            assertTrue(session.isBusy());
            assertNotNull(session.sessionKey);
            assertEquals(String.valueOf(port), GameMidlet.label);
            assertTrue(GameMidlet.paused);

            // A keyed round trip: the stand-in answers the pick with its id, then sends the map.
            pick(session, 2);
            assertTrue("answer", Wait.until(() -> !answers.isEmpty(), 10000L));
            ByteBox answer = answers.elementAt(0);
            assertEquals(-38, answer.value);
            assertEquals(2, answer.getInput().readByte());
            assertTrue("map", Wait.until(() -> GameScreen.gameScreen == MapScreen.instance, 15000L));
            // Auto-play on, as the supervisor turns it on: its task thread steps (and sweeps dialogs).
            // The supervisor's running state: the chat label it opened is still up.
            ValueState.flags.put(4387, Boolean.TRUE);
            app.access.ChatState.ready = true;
            app.core.ChatFlags.shown = true;
            new Thread(model.TaskHandle.instance).start();

            // The connection is lost: the splash opens again and, past its end, goes on connecting.
            server.stop();
            assertTrue("splash", Wait.until(() -> GameScreen.gameScreen == GameScreen.mainMenu, 10000L));
            assertFalse(dispatcher.connected);
            // The label went down with the map: the supervisor takes its unpaused steps again.
            assertFalse("label down", app.main.Game.isPaused());
            GameMidlet.label = null;
            Thread.sleep(3000L);
            assertTrue(GameScreen.gameScreen == GameScreen.mainMenu);

            // The server is back: a new handshake, the pick and the map again.
            server = new StandInServer(port).start();
            assertTrue("pick again", Wait.until(() -> GameScreen.dialog instanceof c.sprite.Buffer2, 15000L));
            // It stays past a sweep's interval (50 steps of 100 ms) until a row is played.
            Thread.sleep(6000L);
            assertTrue("pick kept", GameScreen.dialog instanceof c.sprite.Buffer2);
            pick(session, 1);
            assertTrue("map again", Wait.until(() -> GameScreen.gameScreen == MapScreen.instance, 15000L));
            assertEquals(String.valueOf(port), GameMidlet.label);
            assertTrue(dispatcher.connected);
            assertTrue(session.isBusy());
        } finally {
            ValueState.flags.remove(4387);
            app.access.ChatState.ready = false;
            app.core.ChatFlags.shown = false;
            session.stop();
            server.stop();
            MessageDispatcher.unregister(-38);
        }
    }

    @Test(timeout = 40000L)
    public void watchdogGivesUpWhenNothingAnswers() throws Exception {
        // A listener whose accept queue is full: a connect to it hangs and nothing answers.
        ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        List<Socket> fillers = new ArrayList<Socket>();
        final ClanRecord session = ClanRecord.getSecondSession();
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
            ClanRecord.connectTimedOut = false;

            session.handle("localhost", full.getLocalPort());
            Thread.sleep(3000L);
            assertTrue("still connecting", session.connecting);
            assertFalse(ClanRecord.connectTimedOut);

            // After 20 s the watchdog closes the attempt and tells the handler.
            assertTrue("watchdog", Wait.until(() -> ClanRecord.connectTimedOut, 25000L));
            assertFalse(session.connecting);
            assertFalse(session.connected);
        } finally {
            for (Socket s : fillers) {
                s.close();
            }
            full.close();
        }
    }
}
