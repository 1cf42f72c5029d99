package app.sprite;

import c.net.MessageDispatcher;
import game.sprite.frameCount;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * The server's answer to the image request (message 66, sent by ImageStore.getEntry while an
 * image is missing): body = the key (UTF), the PNG's length (int), the PNG bytes. The image is
 * stored in RMS (ImageStore.saveRecord: the alpha byte, then the PNG) and put in ImageStore's
 * cache, so the next lookup finds it, and a lookup after a restart reads it from the store.
 */
public final class ImageAnswer implements frameCount {

    /** The image request and its answer. */
    public static final int IMAGE = 66;

    /** The alpha stored with a server image: the entry's default. */
    static final byte ALPHA = 1;

    /** Registers the answer with the dispatcher (at the canvas's start). */
    public static void install() {
        MessageDispatcher.register(IMAGE, new ImageAnswer());
    }

    public void handle(ByteBox message) {
        try {
            DataInputStream in = message.getInput();
            String key = in.readUTF();
            byte[] png = new byte[in.readInt()];
            in.readFully(png);
            ImageStore.saveRecord(key, ALPHA, png);
            ImageStore.putImage(key, Image.createImage(png, 0, png.length), ALPHA);
        } catch (Exception e) {
            System.err.println(e);
        }
    }
}
