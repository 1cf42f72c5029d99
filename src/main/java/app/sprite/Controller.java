package app.sprite;

import javax.microedition.lcdui.Image;

/** The battle units' image loading: the screens' image bridge. */
public final class Controller {

    public static Image createImage(String path) {
        return c.screen.Resources.loadImage(path);
    }

    public static Image loadImage(String path) {
        return c.screen.Resources.loadImage(path);
    }
}
