/*
 * Wraps a MIDP Font with a default colour and works in the Painter's scaled units. Widths and
 * heights are divided by Painter.scale, and draw positions are multiplied back by it. Each draw
 * resolves the anchor to a left edge first, then draws top-left. wrap uses the same measured
 * widths to break text into lines.
 */
package app.util2;

import c.render.Painter;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The program's font: a MIDP Font with a colour, measured and drawn in the Painter's scaled
 * coordinates. Anchors: 0 left, 1 right, 2 centred on x.
 */
public final class TextFont {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int CENTER = 2;

    public static int defaultSize = Font.SIZE_SMALL;

    public static final TextFont PLAIN = new TextFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
    public static final TextFont BOLD = new TextFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFFFF00);
    public static final TextFont DARK = new TextFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x000000);

    public final Font font;
    public final int color;

    public TextFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public int stringWidth(String text) {
        // Null text measures 0. Max(1, ...) keeps a scale of zero or below from dividing by it.
        // Example: a 40-pixel string at scale 2 measures 20.
        return text == null ? 0 : font.stringWidth(text) / Math.max(1, Painter.scale);
    }

    public int getHeight() {
        return font.getHeight() / Math.max(1, Painter.scale);
    }

    public void drawString(Painter painter, String text, int x, int y, int anchor) {
        drawString(painter, text, x, y, anchor, color);
    }

    public void drawString(Painter painter, String text, int x, int y, int anchor, int rgb) {
        // With no Graphics to draw on, the call does nothing.
        if (text == null || painter.graphics == null) {
            return;
        }
        Graphics g = painter.graphics;
        int scale = Math.max(1, Painter.scale);
        // RIGHT ends the text at x and CENTER centres it on x; any other anchor starts at x.
        // Example: x 100, width 30 gives left 70 (right) or 85 (centre).
        int left = anchor == RIGHT ? x - stringWidth(text) : anchor == CENTER ? x - stringWidth(text) / 2 : x;
        g.setFont(font);
        g.setColor(rgb);
        // The scaled left and y go back to device pixels, so the anchor is always TOP | LEFT.
        g.drawString(text, left * scale, y * scale, Graphics.TOP | Graphics.LEFT);
    }

    /** Splits text into lines no wider than width, breaking at spaces where it can. */
    public String[] wrap(String text, int width) {
        java.util.Vector<String> lines = new java.util.Vector<String>();
        String line = "";
        String[] words = text.split(" ");
        for (String word : words) {
            String next = line.length() == 0 ? word : line + " " + word;
            // The length check lets the first word of a line in even if it is wider than width, so
            // an over-long word gets its own line and is not cut.
            if (line.length() > 0 && stringWidth(next) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = next;
            }
        }
        // The last line is always added, so empty text yields one empty line; text must not be
        // null.
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
