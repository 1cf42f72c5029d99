package c.screen;

/** The server list the splash parses (name, host, port, type), the chosen index and its state. */
public final class ServerConfig {

    public static int selectedIndex = -1;
    public static String[] names;
    public static String[] hosts;
    public static short[] ports;
    public static byte[] types;
    public static boolean[] flags;
    /** True once the splash has moved on to the next screen. */
    public static boolean loaded;
    /** True while the chosen server could not be reached when the splash ended. */
    public static boolean failed;
    /** The status line the splash shows. */
    public static final StringBuffer status = new StringBuffer();

    /** A saved server exists: it is applied again. */
    public static void reset() {
        ClanIconHolder.reload();
    }

    /** Each tick of the splash: connects to the chosen server while no connection is up. */
    public static void poll() {
        c.net.ClanRecord session = c.net.ClanRecord.getLastTile();
        if (app.main.GameMidlet.resourceName != null && !session.isBusy()) {
            session.handle(app.main.GameMidlet.resourceName, app.main.GameMidlet.cipherKey);
        }
    }
}
