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

    /** The server-list setting: the MIDlet's "Servers" attribute, servers split by ';', each name,host,port,type. */
    public static String setting() {
        String setting = app.main.GameMidlet.instance.getAppProperty("Servers");
        return setting != null ? setting : "Local,localhost,19129,0";
    }

    /** A saved server exists, so the splash shows no menu: the list is read from the setting and the saved server applied. */
    public static void reset() {
        String[] servers = c.engine.TextUtil.split(setting(), ";", 0);
        names = new String[servers.length];
        hosts = new String[servers.length];
        ports = new short[servers.length];
        types = new byte[servers.length];
        flags = new boolean[2];
        for (int i = 0; i < servers.length; i++) {
            String[] fields = c.engine.TextUtil.split(servers[i], ",", 0);
            names[i] = fields[0].trim();
            hosts[i] = fields[1].trim();
            ports[i] = c.engine.TextUtil.parseShort(fields[2]);
            types[i] = Byte.parseByte(fields[3].trim());
        }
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
