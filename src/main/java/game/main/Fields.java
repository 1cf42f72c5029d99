package game.main;

import game.sprite.alignment;

/** Bridge: a bubble's lines and height, the decoder and its gate. */
public final class Fields {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getBitCount(alignment bubble) {
        return bubble.bitCount;
    }

    public static int getFlag() {
        return main.LevelGate.getLevel();
    }

    public static String[] getTitleText(alignment bubble) {
        return bubble.titleText;
    }
}
