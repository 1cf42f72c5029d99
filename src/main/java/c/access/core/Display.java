package c.access.core;

import app.main.GameScreen;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.PartFrame;

import java.io.DataOutputStream;
import java.io.IOException;

/** The list dialog's (c.sprite.Buffer2) gate, message body, clip, frame offsets, hit test and fonts. */
public final class Display {

    /** Gate of the dialog's panel (positive: the panel is used). */
    public static int getMode() {
        return main.IntGate.getKey();
    }

    public static void writeByte(DataOutputStream out, int value) throws IOException {
        out.writeByte(value);
    }

    /** The dialog draws over the whole screen. */
    public static void setClip(Painter painter) {
        painter.setClipScaled(0, 0, GameScreen.instance.scaledWidth(), GameScreen.instance.scaledHeight());
    }

    public static int getOffsetX(PartFrame frame) {
        return frame.dx;
    }

    public static int getOffsetY(PartFrame frame) {
        return frame.dy;
    }

    /** True while the pointer is inside the box. */
    public static boolean isInRange(int x, int y, int width, int height) {
        return GameScreen.pointerIn(x, y, width, height);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getFontHeight(TextFont font) {
        return font.getHeight();
    }

    /** The rows that are not focused: dark, on the rows' white tile. */
    public static TextFont getDefaultFont() {
        return TextFont.DARK;
    }
}
