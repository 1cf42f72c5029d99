package game.engine.core;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import c.render.Painter;
import game.sprite.PartSet;
import game.sprite.SpriteItem;

/** Bridges of the sprite manager: short reads, the image scale, a sprite's fields, part sets. */
public final class Data {

    public static short readShort(DataInputStream in) throws IOException {
        return in.readShort();
    }

    /** The gate of the sprite manager's table and placeholder. */
    public static int getFormat() {
        return main.IntGate.getKey();
    }

    /** The scale the images are stored at: the global scale factor. */
    public static int getQuality() {
        return Painter.scale;
    }

    public static Image getImage(SpriteItem item) {
        return item.image;
    }

    public static int getAge(SpriteItem item) {
        return item.age;
    }

    public static PartSet[] getPartSets() {
        return PartSet.sets;
    }
}
