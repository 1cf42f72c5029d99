package b.ui;

import javax.microedition.lcdui.Image;

/** The image loading that b.ui's classes call: the same loading as c.sprite.ImageLoader's. */
public final class ImageLoader {

    /** A button's band piece; where its art is missing, a blank piece of the band's size (10x24). */
    public static Image loadImage(String path) {
        return c.sprite.ImageLoader.load(path);
    }
}
