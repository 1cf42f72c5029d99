/*
 * Thin static helpers with no state: the list and entry calls act directly on the given objects,
 * while saving and closing forward to c.runtime.support.Records.
 */
package game.core.util;

import app.sprite.BoundedVector;
import game.sprite.overlayImage;

import java.io.DataOutputStream;
import java.io.IOException;

/** List and store calls of game.sprite.overlayImage. */
public final class DataHelper {

    public static void addElement(BoundedVector list, overlayImage entry) {
        list.addElement(entry);
    }

    public static String labelOf(overlayImage entry) {
        return entry.label;
    }

    public static void saveRecord(String name, byte[] data) {
        c.runtime.support.Records.saveRecord(name, data);
    }

    /**
     * An IOException from closing reaches the caller uncaught.
     */
    public static void closeOutput(DataOutputStream output) throws IOException {
        c.runtime.support.Records.close(output);
    }
}
