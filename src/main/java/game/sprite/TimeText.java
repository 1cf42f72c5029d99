package game.sprite;

/** A gate, the decoder and indexOf under these names. */
public final class TimeText {

    public static int getDefaultEntry() {
        return main.IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int indexOfValue(String text, String search) {
        return text.indexOf(search);
    }
}
