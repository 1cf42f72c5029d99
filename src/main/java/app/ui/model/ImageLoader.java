/*
 * Loads an Image by reading a length-prefixed byte block from a stream, XOR-ing each byte with a
 * repeating key and decoding the result, and falls back to creating the image directly from the
 * path name if any step fails. The key, table and cursor are read through getters that return null
 * or zero when a mode flag is positive.
 */
package app.ui.model;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import unnamed.Static;

public final class ImageLoader {

    private static byte[] key;
    private static short[] table;
    /**
     * Per-load cursor into the key, starting at zero for each call.
     */
    private int pos = 0;

    static {
        Static.regClass(23);
        cinitclone();
    }

    /**
     * When the mode is positive this returns 0, so every byte is XOR-ed with key index 0.
     */
    private static int getPosition(ImageLoader caller) {
        return main.ChatHelper.getMode() > 0 ? 0 : caller.pos;
    }

    private static short[] getTable() {
        return labels.core.Host.getMode() > 0 ? null : table;
    }

    private static byte[] getKey() {
        return main.ChatHelper.getMode() > 0 ? null : key;
    }

    public static Image loadImage(String fname) {
        Image img = null;
        String prefix = app.guard.ActionDispatcher.toText(main.ChatHelper.readByteValue(labels.core.Paths.join(
                new StringBuilder(main.IntGate.getIntValue(getTable(), 0, 2, 517)),
                labels.core.Loaders.getSeparator()), fname));
        try {
            DataInputStream stream = new DataInputStream(labels.core.Host.openStream(
                    labels.core.Loaders.resolve(labels.core.Paths.getOwner()), prefix));
            // The size read here sets both the buffer length and the number of bytes read.
            int size = main.CounterGate.readSize(stream);
            byte[] buffer = new byte[size];
            app.guard.ActionDispatcher.readBytes(stream, buffer, 0, size);
            ImageLoader caller = new ImageLoader();
            caller.pos = 0;
            // The stored bytes are XOR-ed with a repeating key
            for (int i = 0; i < buffer.length; i++) {
                byte[] currentKey = getKey();
                // The cursor wraps around the key: with a key of length 7, byte 6 leaves the
                // cursor at 7, which wraps to 0, so byte 7 uses key[0].
                int index = getPosition(caller);
                caller.pos = index + 1;
                buffer[i] = (byte) (buffer[i] & 0xff ^ currentKey[index] & 0xff);
                if (getPosition(caller) >= getKey().length) {
                    caller.pos = getPosition(caller) % getKey().length;
                }
            }
            // The buffer is decoded only when the renderer status is positive; otherwise img stays
            // null and the fallback below runs.
            img = labels.core.Renderer.getStatus() > 0 ? Image.createImage(buffer, 0, size) : null;
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            img = null;
        }
        // Fall back to loading the image directly from the path
        if (img == null) {
            try {
                img = labels.core.Context.getState() < 0 ? Image.createImage(prefix) : null;
            } catch (IOException ex) {
                img = null;
            }
        }
        return img;
    }

    public static void cinitclone() {
        table = new short[]{554, 637};
        // Placeholder XOR key
        key = new byte[]{0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * After this call, any load with a non-empty buffer fails in the XOR loop and relies on the
     * fallback.
     */
    public static void clears() {
        key = null;
        table = null;
    }

}
