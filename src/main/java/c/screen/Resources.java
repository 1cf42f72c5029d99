package c.screen;

import app.sprite.EncryptedImageLoader;

import javax.microedition.lcdui.Image;

/** The image bridge the screens call: the image loader's image, or a blank placeholder. */
public final class Resources {

    private static Image placeholder;

    public static Image loadImage(String path) {
        Image image = EncryptedImageLoader.loadImage(path);
        return image != null ? image : placeholder();
    }

    /** A blank 1x1 image, for art that no resource holds. */
    public static Image placeholder() {
        if (placeholder == null) {
            placeholder = placeholder(1, 1);
        }
        return placeholder;
    }

    /** A blank (fully transparent) image of the given size, for art drawn in regions of that size. */
    public static Image placeholder(int width, int height) {
        return Image.createRGBImage(new int[width * height], width, height, true);
    }
}
