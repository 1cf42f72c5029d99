/*
 * Static pass-throughs for map objects, keeping no state: each forwards to a frame width, the
 * GameScreen tick count, a builder append, a label's title lines or MapWorld's effect spawner.
 */
package app.main2;

import app.main.GameScreen;
import game.sprite.MapWorld;
import game.sprite.alignment;
import javax.microedition.lcdui.Image;

/** Bridge for map objects: animation frames, ticks, text, a label's lines, effects. */
public final class Scene {

    /**
     * Returns the same array it is given, uncopied.
     */
    public static Object[] entries(Object[] animation) {
        return animation;
    }

    /**
     * The frame must be an Image, or the cast throws ClassCastException.
     */
    public static int widthOf(Object frame) {
        return c.render.Painter.getImageWidth((Image) frame);
    }

    public static int ticks() {
        return GameScreen.tick;
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String[] lines(alignment label) {
        return label.titleText;
    }

    public static void spawnEffect(int id, int x, int y, int loops) {
        MapWorld.spawnEffect(id, x, y, loops);
    }
}
