package game.sprite;

import javax.microedition.lcdui.Image;

import app.sprite.EncryptedImageLoader;

/** The sprite manager's image loads: the image loader's image, or null where none loads. */
final class Images {

    static Image create(String path) {
        return EncryptedImageLoader.loadImage(path);
    }

    static Image load(String path) {
        return EncryptedImageLoader.loadImage(path);
    }
}
