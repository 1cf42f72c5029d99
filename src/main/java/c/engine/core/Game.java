package c.engine.core;

import app.main.GameScreen;
import c.screen.ClanIconHolder;
import c.screen.ServerConfig;
import main.IntGate;

/** The chosen server's index, hosts and ports, the status line, and the splash's state. */
public final class Game {

    public static int getMode() {
        return IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getSelected() {
        return ServerConfig.selectedIndex;
    }

    public static String[] getHosts() {
        return ServerConfig.hosts;
    }

    public static short[] getPorts() {
        return ServerConfig.ports;
    }

    /** A new server list or a new choice: the connection to the old server is dropped. */
    public static void clearCache() {
        c.net.ClanRecord.getMainSession().stop();
    }

    public static StringBuffer getStatusLabel() {
        return ServerConfig.status;
    }

    public static int getHeight() {
        return GameScreen.instance.scaledHeight();
    }

    public static boolean isMusicEnabled() {
        return c.sprite.Game.musicOn;
    }

    public static void tick() {
        GameScreen.instance.repaint();
    }

    /**
     * The splash ended without a connection to the chosen server: it counts again. A server not
     * reached since it was chosen: the server menu opens, so another can be chosen (the splash's
     * connect runs only while it shows). One reached before, whose connection was lost: the splash
     * goes on connecting to it each tick until it is back.
     */
    public static void setFailed(boolean failed) {
        ClanIconHolder.initState();
        if (!ServerConfig.loaded) {
            Renderer.setScreen(app.main2.Platform.getMenu());
        }
    }
}
