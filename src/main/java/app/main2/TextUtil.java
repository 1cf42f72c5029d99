package app.main2;

/** JDK wrapper of the server-image cache (app.sprite.ImageStore). */
public final class TextUtil {

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    // The list dialog's (c.sprite.Buffer2) calls.

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** Gate of the figure's middle layer (positive: used). */
    public static int getCount() {
        return main.IntGate.getKey();
    }
}
