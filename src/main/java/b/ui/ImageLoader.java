package b.ui;

import javax.microedition.lcdui.Image;

/** The image loading that b.ui's classes call: the screens' image bridge. */
public final class ImageLoader {

    public static Image loadImage(String path) {
        return c.screen.Resources.loadImage(path);
    }
}
