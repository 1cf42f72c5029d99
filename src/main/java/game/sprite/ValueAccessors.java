package game.sprite;

import java.io.InputStream;

/** Bridges of the sprite set and frame strip (app.main.ValueAccessors is another class, number 64). */
final class ValueAccessors {

    /** The gate of the sprite set's stream reader. */
    static int getHeaderCount() {
        return main.LevelGate.getLevel();
    }

    static String getText(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    static StringBuilder appendText(StringBuilder sb, String text) {
        return sb.append(text);
    }

    static short[][] sequences(ClanModeFlags set) {
        return set.sequences;
    }

    static InputStream openStream(String path) {
        return c.support.bridge.Streams.open(c.support.bridge.Strings.anchor(), path);
    }

    /** The gate of the frame strip's draw. */
    static int checkFlag() {
        return main.IntGate.getKey();
    }
}
