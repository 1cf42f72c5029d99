package app.main;

public final class StringDecoder {
    /**
     * Each char is the short XORed with key; offset plus length must stay within data.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyHash() {
        String s = "\u06e7\u06e5\u06e6";
        return 0x1ac5f4 ^ "\u06e7\u06e5\u06e6".hashCode();
    }


    /** A unit's y (the effect's calls). */
    public static int readValue(game.sprite.Item2 unit) {
        return unit.y;
    }

    /** Gate of the effect's accessors. */
    public static int getState() {
        return main.LevelGate.getLevel();
    }

    /** Gate of the text entry's TextBox and of the options menu's table (positive: used). */
    public static int getCount() {
        return main.IntGate.getKey();
    }

    /** OK in the text entry: the typed text goes to its editor and to the typed command words. */
    public static void sendText(game.sprite.TextEditor editor, String text) {
        editor.text = text;
        app.main2.ChatHelper.verifyKey(text);
    }
}
