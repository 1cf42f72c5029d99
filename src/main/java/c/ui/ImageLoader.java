package c.ui;

/** The dialog chrome's (c.ui.FocusState) image loading: the image bridge c.screen.Resources. */
public final class ImageLoader {

    public static javax.microedition.lcdui.Image loadImage(String path) {
        return c.screen.Resources.loadImage(path);
    }
}
