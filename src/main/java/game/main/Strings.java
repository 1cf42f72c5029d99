package game.main;

/** Gate of the effect's draw accessors, and StringBuilder/decoder wrappers. */
public final class Strings {

    public static int getState() {
        return main.LevelGate.getLevel();
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
