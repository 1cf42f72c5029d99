package game.main;

import javax.microedition.lcdui.Image;

/** An effect strip by resource name: one frame of the image, or null when it is missing. */
public final class SpriteLoader {

    public static game.sprite.SpriteFrame load(String name) {
        Image image = app.sprite.EncryptedImageLoader.loadImage(name);
        return image == null ? null : new game.sprite.SpriteFrame(image, image.getWidth(), image.getHeight());
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
