/*
 * Static bridges for the map bubbles. They read MapWorld's bubble list, two bubble fields and
 * GameScreen's dialog, give a fixed highlight font, forward decoding to IntGate, and wrap text
 * with a TextFont.
 */
package game.engine.util;

import app.main.GameScreen;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.MapWorld;
import game.sprite.alignment;
import java.util.Vector;

/** Bridge for the map bubbles: their list, geometry, panel and fonts. */
public final class Layout {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /**
     * The trailing false goes to alignment.drawTiles unchanged for every panel.
     */
    public static void drawPanel(Painter g, int x, int y, int width, int height, int color) {
        alignment.drawTiles(g, x, y, width, height, color, false);
    }

    /**
     * Typed as Object, so callers cast it to what they need.
     */
    public static Object getActiveMenu() {
        return GameScreen.dialog;
    }

    public static int getBandEdges(alignment bubble) {
        return bubble.bandEdges;
    }

    public static Vector getBubbles() {
        return MapWorld.bubbles;
    }

    public static int getDataPath(alignment bubble) {
        return bubble.dataPath;
    }

    public static int getFlag() {
        return main.LevelGate.getLevel();
    }

    /**
     * Always the same font constant, TextFont.DARK.
     */
    public static TextFont getHighlightFont() {
        return TextFont.DARK;
    }

    public static String[] wrapText(TextFont font, String text, int width) {
        return font.wrap(text, width);
    }
}
