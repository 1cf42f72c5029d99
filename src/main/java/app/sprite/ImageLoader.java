package app.sprite;

import javax.microedition.lcdui.Image;

/** Bridge: an image by path, through the one image bridge (placeholder when missing). */
public final class ImageLoader {

    public static Image load(String path) {
        return c.screen.Resources.loadImage(path);
    }


    /** The boss's (app.sprite.Boss) image loading: the same bridge. */
    public static Image loadImage(String path) {
        return load(path);
    }

    public static Image createImage(String path) {
        return load(path);
    }
}
