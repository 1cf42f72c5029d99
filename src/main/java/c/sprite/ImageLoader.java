package c.sprite;

import javax.microedition.lcdui.Image;

/** The image loading that c.sprite's classes call: the screens' image bridge. */
public final class ImageLoader {

    /** A button's band piece; where its art is missing, a blank piece of the band's size (10x24). */
    public static Image load(String path) {
        Image image = app.sprite.EncryptedImageLoader.loadImage(path);
        return image != null ? image : c.screen.Resources.placeholder(10, 24);
    }
}
