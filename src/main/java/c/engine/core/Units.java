/*
 * Static bridges for map objects that read fields of shared sprites and world state and draw
 * bodies and frames through the Painter. The only write is to the shared MapWorld.control.state.
 */
package c.engine.core;

import app.sprite.AnimatedSprite;
import app.sprite.CreatureSprite;
import c.render.Painter;
import game.sprite.Item2;
import game.sprite.MapWorld;
import javax.microedition.lcdui.Image;

/** Bridge for map objects: gate, selecting, body and frame drawing, items and countdown. */
public final class Units {

    public static int mode() {
        return main.LevelGate.getLevel();
    }

    /**
     * The selection is kept in the global MapWorld.control.state.
     */
    public static void select(Item2 player, byte mode) {
        MapWorld.control.state = mode;
    }

    /**
     * The box is centred on x with its bottom edge at y, using column 3 of frameSizes[type] as
     * width and column 4 as height. For example, 40 by 50 at (100, 200) fills from (80, 150).
     */
    public static void drawBody(Painter painter, int type, int x, int y, int transform, int[] palette) {
        painter.fillRect3(x - CreatureSprite.frameSizes[type][3] / 2, y - CreatureSprite.frameSizes[type][4], CreatureSprite.frameSizes[type][3], CreatureSprite.frameSizes[type][4], 0x2E7D32);
    }

    /**
     * This is an identity test, not equals(), so only the same sprite object counts.
     */
    public static boolean owns(Object target, AnimatedSprite sprite) {
        return target == sprite;
    }

    public static int count(CreatureSprite sprite) {
        return sprite.items;
    }

    public static int[] xOffsets(AnimatedSprite sprite) {
        return sprite.xOffsets;
    }

    public static void drawFrame(Painter painter, Image image, int x, int y, int transform, int anchor) {
        painter.drawImage2(image, x, y, anchor);
    }

    public static int countdown(AnimatedSprite sprite) {
        return sprite.countdown;
    }

    public static void advance() {
        CreatureSprite.advance();
    }
}
