package c.net;

import app.main.GameScreen;
import app.sprite.ByteBox;
import c.screen.ClanIconHolder;
import game.sprite.PacketHandler;
import game.sprite.frameCount;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The message dispatcher: every session hands its incoming messages here, and each one goes, by
 * its opcode, to the handler registered for it. It is also the session's connection listener
 * (the PacketHandler that the connect runner, the watchdog and the reader call): it keeps whether
 * the session is connected, and a lost connection opens the splash again.
 */
public final class MessageDispatcher implements PacketHandler {

    /** The one dispatcher; every session holds it as its handler. */
    public static final MessageDispatcher INSTANCE = new MessageDispatcher();

    /** Opcode (as a Byte) to its handler. */
    private final Hashtable handlers = new Hashtable();
    /** True from the connect runner's success until a failure or a disconnect. */
    public volatile boolean connected;

    private MessageDispatcher() {
    }

    /** Registers the handler of one opcode; a later registration replaces it. */
    public static void register(int opcode, frameCount handler) {
        INSTANCE.handlers.put(new Byte((byte) opcode), handler);
    }

    public static void unregister(int opcode) {
        INSTANCE.handlers.remove(new Byte((byte) opcode));
    }

    public static frameCount handlerOf(int opcode) {
        return (frameCount) INSTANCE.handlers.get(new Byte((byte) opcode));
    }

    /** Hands one message to the handler of its opcode. */
    @Override
    public void accept(ByteBox message) {
        if (message == null) {
            return;
        }
        frameCount handler = handlerOf(message.value);
        if (handler != null) {
            handler.handle(message);
        }
    }

    /** Hands each message of the list, in order. */
    public void dispatchAll(Vector messages) {
        if (messages == null) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            accept((ByteBox) messages.elementAt(i));
        }
    }

    /** The connect runner reached the server. */
    @Override
    public void setEnabled(boolean mainSession) {
        connected = true;
    }

    /** A connect attempt failed, or the watchdog gave it up: the splash, at its end, finds the session down. */
    @Override
    public void setVisible(boolean mainSession) {
        connected = false;
    }

    /**
     * An established connection was lost: the splash opens again (the game loop opens it, as at
     * the start), connects to the chosen server each tick and moves on as after the first connect.
     * The map is gone until the server sends one again, and auto-play stops running (its task
     * thread ends, its sweep with it); the supervisor turns it on again on the new map. Once
     * auto-play has run, the chat label the supervisor left up goes down with the map, so that
     * the supervisor takes its unpaused steps again.
     */
    @Override
    public void setLocked(boolean mainSession) {
        connected = false;
        game.sprite.MapWorld.mapId = -1;
        if (app.access.ChatState.ready) {
            app.core.ChatFlags.shown = false;
        }
        app.access.ChatState.ready = false;
        ClanIconHolder.initState();
        GameScreen.dialog = null;
        GameScreen.gameScreen = null;
    }
}
