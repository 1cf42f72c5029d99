package c.sprite;

import javax.microedition.lcdui.Image;

/** The image loading that c.sprite's classes call: the screens' image bridge. */
public final class ImageLoader {

    public static Image load(String path) {
        return c.screen.Resources.loadImage(path);
    }
}
