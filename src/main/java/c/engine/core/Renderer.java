/*
 * Static pass-throughs for the screen and for the homing missile's drawing, holding no state of
 * their own. The first group changes screens by calling enter() on the given processor, reads the
 * next screen from GameScreen.nextScreen, repaints GameScreen.instance, sets the painter's colour
 * and always hands out TextFont.PLAIN. The second group reads frame arrays from a ClanGrid and
 * forwards effect spawning, direction lookup, list removal and frame drawing to the sprite
 * helpers.
 */
package c.engine.core;

import app.main.GameScreen;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.BaseProcessor;
import main.IntGate;

/** The screen manager, and the canvas's repaint, colour and font. */
public final class Renderer {

    /**
     * Nothing is stored here, so the switch is only what enter() does; a null screen throws
     * NullPointerException.
     */
    public static void setScreen(BaseProcessor screen) {
        screen.enter();
    }

    public static BaseProcessor getNextScreen() {
        return GameScreen.nextScreen;
    }

    public static void repaint() {
        GameScreen.instance.repaint();
    }

    public static int getQuality() {
        return IntGate.getKey();
    }

    public static void setColor(Painter painter, int rgb) {
        painter.setColor3(rgb);
    }

    public static TextFont getFont() {
        return TextFont.PLAIN;
    }


    // The homing missile's rendition (app.sprite.Sprite).

    /** No sound ships with the program: nothing to notify. */
    public static void notifyVisible() {
    }

    /**
     * The fourth argument to spawnEffect is always 1 from this path.
     */
    public static void spawn(int id, int x, int y) {
        game.sprite.MapWorld.spawnEffect(id, x, y, 1);
    }

    public static int mode() {
        return main.LevelGate.getLevel();
    }

    /**
     * This hands back the ClanGrid's own array, so writing into it changes that type's frames for
     * every user.
     */
    public static short[] getTrailFrames(app.sprite.ClanGrid type) {
        return type.trailFrames;
    }

    /**
     * Later elements shift down one place, and an index outside 0 to size - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void removeAt(java.util.Vector list, int index) {
        list.removeElementAt(index);
    }

    public static int directionIndex(int degrees) {
        return app.sprite.Dialog.computeIndex(degrees);
    }

    public static void drawImage(Painter painter, int id, int x, int y, int transform, int anchor) {
        app.sprite.ShotFrames.draw(painter, id, x, y, transform, anchor);
    }

    public static short[][] getBodyFrames(app.sprite.ClanGrid type) {
        return type.bodyFrames;
    }

    public static short[][] getOverlayFrames(app.sprite.ClanGrid type) {
        return type.glowFrames;
    }

    public static short[] getParticleFrames(app.sprite.ClanGrid type) {
        return type.sparkFrames;
    }

    public static short[] getAltParticleFrames(app.sprite.ClanGrid type) {
        return type.sparkAltFrames;
    }
}
