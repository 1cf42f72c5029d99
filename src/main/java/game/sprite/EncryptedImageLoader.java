/*
 * Loads an image resource stored as a length followed by data XORed with a cycling key, then
 * builds an Image from the decoded bytes. The path joins a decoded prefix, the environment
 * directory and the file name. If decoding throws, or image support is not above zero, it loads
 * the path directly when Fallback.state() is negative. The static key arrays are set by cinitclone
 * and released by clears.
 */
package game.sprite;

import b.Static;

import b.engine.IoUtil;
import b.engine.platform.Environment;
import b.engine.platform.Fallback;
import b.engine.platform.ImageSupport;
import b.engine.platform.PathBuilder;
import b.engine.platform.ResourceStreams;
import app.main.StreamReader;
import app.main.StringCodec;
import app.main.StringOps;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class EncryptedImageLoader {
    private static short[] keyShorts;
    private static byte[] keyBytes;

    /**
     * Index into keyBytes for the next data byte, kept within 0 to length minus 1 by the wrap in
     * the loop.
     */
    private int position = 0;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        keyShorts = new short[]{554, 637};
        // XOR key applied to image data; with all seven bytes 0 the data passes unchanged
        keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0};
    }

    public static Image loadImage(String filename) {
        String path = IoUtil.asString(StringOps.append(PathBuilder.append(
                        new StringBuilder(StringCodec.decode(getKeyShorts(), 0, 2, 517)),
                        Environment.directory()),
                filename));
        Image image = null;
        DataInputStream dataInputStream;
        int size;
        try {
            dataInputStream = new DataInputStream(
                    ResourceStreams.open(Environment.locate(PathBuilder.root()), path)
            );
            // The array length is the first value read from the stream, and readBuffer then fills
            // that many bytes.
            byte[] imageData = new byte[size = StreamReader.readByte(dataInputStream)];
            IoUtil.readBuffer(dataInputStream, imageData, 0, size);
            EncryptedImageLoader loader = new EncryptedImageLoader();
            loader.position = 0;
            // XOR the data with the key, cycling through the key bytes
            for (int i = 0; i < imageData.length ; i++) {
                byte b = imageData[i];
                byte[] key = getKeyBytes();
                int keyIndex = getPosition(loader);
                loader.position = keyIndex + 1;
                imageData[i] = (byte) (b ^ key[keyIndex]);
                // With seven key bytes, index 6 is used, position becomes 7 and wraps to 0, so
                // data byte 7 reuses key byte 0.
                if (getPosition(loader) >= getKeyBytes().length)
                    loader.position = getPosition(loader) % getKeyBytes().length;
            }
            if (ImageSupport.level() > 0) {
                image = Image.createImage(imageData, 0, size);
            }

        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            // decoding failed; fall back to loading the file directly
            image = null;
        }
        // Reached when decoding threw or image support was off; a failed direct load returns null
        // to the caller.
        if (image == null) {
            try {
                if (Fallback.state() < 0) {
                    image = Image.createImage(path);
                }
            } catch (IOException ignored) {

            }
        }

        return image;
    }

    private static int getPosition(EncryptedImageLoader loader) {
        return StringOps.flag() > 0 ? 0 : loader.position;
    }

    private static short[] getKeyShorts() {
        return ResourceStreams.mode() > 0 ? null : keyShorts;
    }

    private static byte[] getKeyBytes() {
        return StringOps.flag() > 0 ? null : keyBytes;
    }

    /**
     * After this, cinitclone must run again to restore the keys before the next load.
     */
    public static void clears(){
        keyBytes = null;
        keyShorts = null;
    }
}
