/*
 * Static accessors read map objects' fields and sprite state; two take Object and cast it, so a
 * caller passing something other than an Item2 or an Image gets a ClassCastException.
 */
package app.main2;

import app.sprite.AnimatedSprite;
import app.sprite.ByteBox;
import app.sprite.CreatureSprite;
import game.sprite.Item2;
import javax.microedition.lcdui.Image;

/** Bridge for map objects: gate, x, name, offsets, animation frame, message close, stepped. */
public final class Actors {

    public static int status() {
        return main.LevelGate.getLevel();
    }

    public static int xOf(Object unit) {
        return ((Item2) unit).x;
    }

    public static String nameOf(Item2 unit) {
        return unit.name;
    }

    /**
     * The colour comes from the plain font, not from the unit.
     */
    public static int nameColor() {
        return app.util2.TextFont.PLAIN.color;
    }

    public static int[] yOffsets(AnimatedSprite sprite) {
        return sprite.yOffsets;
    }

    public static int frameIndex(CreatureSprite sprite) {
        return sprite.animFrame;
    }

    public static Image imageOf(Object frame) {
        return (Image) frame;
    }

    /**
     * A null box is skipped, so callers may close a message that was never made.
     */
    public static void close(ByteBox box) {
        if (box != null) {
            box.close();
        }
    }

    public static boolean stepped(AnimatedSprite sprite) {
        return sprite.steppedOn;
    }
}
