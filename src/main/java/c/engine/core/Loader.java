package c.engine.core;

import app.main.GameScreen;
import c.screen.ServerConfig;
import main.IntGate;

/** Number appending and parsing, the server list's index and state, and the session checked at the end. */
public final class Loader {

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /** The server list in use: there is one. */
    public static int getIndex() {
        return 0;
    }

    /** The type of the chosen server, 0 before one is chosen. */
    public static int getState() {
        return ServerConfig.types == null || ServerConfig.selectedIndex < 0 ? 0 : ServerConfig.types[ServerConfig.selectedIndex];
    }

    public static int getTextY() {
        return GameScreen.instance.scaledHeight() / 2;
    }

    public static byte parseByte(String text) {
        return Byte.parseByte(text);
    }

    public static c.net.ClanRecord getTarget() {
        return c.net.ClanRecord.getMainSession();
    }
}
