package c.engine.render;

import app.util2.TextFont;
import c.sprite.Brush;

/** Bridge of the dialog chrome (c.ui.FocusState): JDK wrappers, the decoder, the font. */
public final class Text {

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static TextFont getFont() {
        return TextFont.PLAIN;
    }

    public static int stringWidth(TextFont font, String text) {
        return font.stringWidth(text);
    }

    /** The width of a soft key's own image (0 without one). */
    public static int getCount(Brush item) {
        return item.image == null ? 0 : c.render.Painter.getImageWidth(item.image);
    }
}
