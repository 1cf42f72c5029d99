/*
 * Static helpers for the splash's text: the status line is read from the shared
 * ServerConfig.status buffer, the server count comes from ServerConfig.names, and text is drawn
 * centred horizontally on the scaled screen width. Split and parseShort turn delimited text into
 * parts and numbers.
 */
package c.engine;

import app.main.GameScreen;
import app.util2.TextFont;
import c.render.Painter;
import c.screen.ServerConfig;
import main.IntGate;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Text helpers of the splash: its status line, splitting and parsing. */
public final class TextUtil {

    /**
     * Clearing first makes the call replace the label's text rather than add to it.
     */
    public static void setText(StringBuffer label, String text) {
        label.setLength(0);
        label.append(text);
    }

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }

    public static int getCount() {
        // Names are null until a server list is set, which counts as zero servers.
        return ServerConfig.names == null ? 0 : ServerConfig.names.length;
    }

    /** For each server list, the number of servers in it. */
    public static int[] getLimits() {
        // There is one list, so one entry: three names give {3}.
        return new int[] {getCount()};
    }

    public static int getAnchor() {
        return Graphics.HCENTER | Graphics.VCENTER;
    }

    public static void drawCentered(String text, int y, Painter painter) {
        TextFont.PLAIN.drawString(painter, text, GameScreen.instance.scaledWidth() / 2, y, TextFont.CENTER);
    }

    public static String getMessage() {
        return ServerConfig.status.toString();
    }

    public static String getText() {
        return ServerConfig.status.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /** The parts of text between separators, from index start on; empty parts are kept. */
    public static String[] split(String text, String separator, int start) {
        Vector<String> parts = new Vector<String>();
        int from = start;
        int at;
        // For "a,,b" split on ",": the loop adds "a" and then "" (kept), and "b" is added after
        // it.
        while ((at = text.indexOf(separator, from)) >= 0) {
            parts.addElement(text.substring(from, at));
            from = at + separator.length();
        }
        // The tail after the last separator is always added, so text with no separator gives one
        // part.
        parts.addElement(text.substring(from));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static short parseShort(String text) {
        // Surrounding spaces are trimmed first, so " 12 " reads as 12; other text throws
        // NumberFormatException.
        return Short.parseShort(text.trim());
    }
}
