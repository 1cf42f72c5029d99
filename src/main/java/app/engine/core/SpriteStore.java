package app.engine.core;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import game.sprite.PartSet;
import game.sprite.SpriteItem;

/** Bridges of the sprite manager rendition: the image scale, a sprite's fields, part sets, a gate. */
public final class SpriteStore {

    public static int getResolution() {
        return game.engine.core.Data.getQuality();
    }

    public static Image getImage(SpriteItem item) {
        return item.image;
    }

    /** The gate of the table, placeholder and trim. */
    public static int getStateFlag() {
        return game.engine.core.Data.getFormat();
    }

    public static int getAge(SpriteItem item) {
        return item.age;
    }

    public static PartSet[] getSheets() {
        return game.engine.core.Data.getPartSets();
    }

    public static short readShort(DataInputStream in) throws IOException {
        return in.readShort();
    }
}
