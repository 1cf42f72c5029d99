/*
 * Static bridges to the map world that read MapWorld's player, target, level and camera and pass
 * labels, clipping, effects and errors on to their owners. The only write is the GameScreen.dirty
 * flag in beginSave.
 */
package c.engine.core;

import app.sprite.CreatureSprite;
import app.util2.TextFont;
import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.alignment;

/** Bridge to the map world: gate, the local player and its target, labels, saving. */
public final class World {

    public static int phase() {
        return main.LevelGate.getLevel();
    }

    public static Item2 profile() {
        return MapWorld.player;
    }

    public static int typeOf(CreatureSprite sprite) {
        return sprite.type;
    }

    /**
     * This throws NullPointerException while MapWorld.player is null, and returns null whenever
     * the player has no target.
     */
    public static Item2 target() {
        return MapWorld.player.target;
    }

    public static TextFont font() {
        return TextFont.PLAIN;
    }

    public static int offsetOf(Object frame) {
        return 0;
    }

    public static boolean isComplete(CreatureSprite sprite) {
        return sprite.complete;
    }

    /**
     * This only raises GameScreen.dirty; nothing is written here.
     */
    public static void beginSave() {
        app.main.GameScreen.dirty = true;
    }

    public static void report(Exception e) {
        app.main.ValueAccessors.logText(e);
    }

    public static void showLines(alignment label, String[] lines, int x, int y) {
        label.setTitles(lines, x, y);
    }


    // The battle creature's (app.sprite.Creature) calls.

    public static int getLevel() {
        return game.sprite.MapWorld.level;
    }

    public static int getLevelCount() {
        return main.IntGate.getKey();
    }

    /**
     * Anything that is not an Item2 throws ClassCastException.
     */
    public static int yOf(Object unit) {
        return ((Item2) unit).y;
    }

    public static boolean isHidden(Item2 unit) {
        return unit.hidden;
    }

    /** Killed (status 5). */
    public static boolean isDead(game.sprite.Sprite2 unit) {
        return unit.status == 5;
    }

    /**
     * The unit's y is converted into screen space by subtracting the camera's y. For example, a
     * unit at y 300 with the camera at 120 returns 180.
     */
    public static int screenYOf(Item2 unit) {
        return unit.y - game.sprite.MapWorld.camera.y;
    }

    public static void setClip(c.render.Painter painter, int x, int y, int w, int h) {
        painter.setClipScaled(x, y, w, h);
    }

    /**
     * The effect goes to the static ClickSink.show; nothing is kept here.
     */
    public static void addEffect(c.sprite.ClickSink effect) {
        c.sprite.ClickSink.show(effect);
    }
}
