/*
 * Static bridges used around bubble drawing: list size and indexed access, font text drawing, two
 * bubble fields, the player and camera scroll from MapWorld, and activating a bubble's Brush.
 */
package game.engine.util;

import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;
import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.alignment;
import java.util.Vector;

/** Bridge: list access, text, a bubble's command and flags, the player and the camera scroll. */
public final class Scene {

    public static void drawString(TextFont font, Painter g, String text, int x, int y, int anchor) {
        font.drawString(g, text, x, y, anchor);
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException outside 0 to size() - 1, so pair it
     * with size.
     */
    public static Object elementAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static int getFlag() {
        return main.LevelGate.getLevel();
    }

    public static Brush getIconImage(alignment bubble) {
        return bubble.iconImage;
    }

    public static boolean getLabels(alignment bubble) {
        return bubble.labels;
    }

    public static Item2 getPlayer() {
        return MapWorld.player;
    }

    public static int getScrollY() {
        return MapWorld.camera.scroll;
    }

    public static int size(Vector list) {
        return list.size();
    }

    /**
     * Calls activate directly; a null command raises NullPointerException.
     */
    public static void trigger(Brush command) {
        command.activate();
    }
}
