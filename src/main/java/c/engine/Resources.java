package c.engine;

/** Bridges of the animated effect (c.sprite.ClickSink): text, its frame data's reading, the missing list. */
public final class Resources {

    public static String readText(StringBuilder builder) {
        return builder.toString();
    }

    /** Records an effect whose data is missing. */
    public static void putPair(java.util.Vector missing, short id) {
        missing.addElement(new Short(id));
    }

    /** Reads an effect's frame data from the resource at path (class 73's reader). */
    public static void readIntValue(game.sprite.ClanModeFlags data, String path) {
        data.loadFromResource(path);
    }

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The effect's failure report: its text is not kept (it is decoded text). */
    public static void log(String tag, String text) {
    }
}
