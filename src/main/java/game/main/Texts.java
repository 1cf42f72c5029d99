package game.main;

/** The decoder, a StringBuilder append and a gate that game.sprite.RecordStoreHelper calls under this name. */
public final class Texts {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static StringBuilder getDefaultLabel2(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static int getCount2() {
        return main.LevelGate.getLevel();
    }
}
