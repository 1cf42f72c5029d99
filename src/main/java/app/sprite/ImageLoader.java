package app.sprite;

import javax.microedition.lcdui.Image;

/** Bridge: an image by path, through the one image bridge (placeholder when missing). */
public final class ImageLoader {

    public static Image load(String path) {
        return c.screen.Resources.loadImage(path);
    }
}
