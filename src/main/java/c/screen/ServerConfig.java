package c.screen;

/** The server list the splash parses (name, host, port, type), the chosen index and its state. */
public final class ServerConfig {

    public static int selectedIndex = -1;
    public static String[] names;
    public static String[] hosts;
    public static short[] ports;
    public static byte[] types;
    public static boolean[] flags;
    /** True once the splash has moved on to the next screen, until another server is chosen. */
    public static boolean loaded;
    /** The status line the splash shows. */
    public static final StringBuffer status = new StringBuffer();

    /** The server-list setting, the MIDlet's "Servers" attribute: per server its name, host, port and type. */
    public static String[][] servers() {
        String setting = app.main.GameMidlet.instance.getAppProperty("Servers");
        String[] servers = c.engine.TextUtil.split(setting != null ? setting : "Local,localhost,19129,0", ";", 0);
        String[][] fields = new String[servers.length][];
        for (int i = 0; i < servers.length; i++) {
            fields[i] = c.engine.TextUtil.split(servers[i], ",", 0);
            for (int j = 0; j < fields[i].length; j++) {
                fields[i][j] = fields[i][j].trim();
            }
        }
        return fields;
    }

    /** A saved server exists, so the splash shows no menu: the list is read from the setting and the saved server applied. */
    public static void reset() {
        String[][] servers = servers();
        names = new String[servers.length];
        hosts = new String[servers.length];
        ports = new short[servers.length];
        types = new byte[servers.length];
        flags = new boolean[2];
        for (int i = 0; i < servers.length; i++) {
            names[i] = servers[i][0];
            hosts[i] = servers[i][1];
            ports[i] = c.engine.TextUtil.parseShort(servers[i][2]);
            types[i] = Byte.parseByte(servers[i][3]);
        }
        ClanIconHolder.reload();
    }

    /** Each tick of the splash: connects to the chosen server while no connection is up. */
    public static void poll() {
        c.net.ClanRecord session = c.net.ClanRecord.getMainSession();
        if (app.main.GameMidlet.resourceName != null && !session.isBusy()) {
            session.handle(app.main.GameMidlet.resourceName, app.main.GameMidlet.cipherKey);
        }
    }
}
