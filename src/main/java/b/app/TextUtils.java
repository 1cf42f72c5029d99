/*
 * Static pass-throughs: a builder's text, text replacement through buttonImage.replaceAll,
 * decoding through IntGate.decode, and sending three bytes and a code through Label.sendBytes.
 */
package b.app;

import app.ui.model.Label;
import c.sprite.buttonImage;
import main.IntGate;

/** Text helpers and the action command under these names. */
public final class TextUtils {

    public static String getTable(StringBuilder builder) {
        return builder.toString();
    }

    public static String trimText(String text, String search, String replace) {
        // Every match of search in text is replaced, as buttonImage.replaceAll does it.
        return buttonImage.replaceAll(text, search, replace);
    }

    public static String getIndex(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static void setByteValues(Label command, byte a, byte b, byte c, short code) {
        Label.sendBytes(a, b, c, code);
    }
}
