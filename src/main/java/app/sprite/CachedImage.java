/*
 * Holds an image with its timestamp, duration and alpha byte, and each constructor first calls
 * Tracker.track.
 */
package app.sprite;

import app.main2.Tracker;
import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image;
    /**
     * Stays -1 from the no-argument constructor, while the image constructor sets it to 0.
     */
    public long timestamp = -1L;
    public int duration = 0;
    public byte alpha = 1;

    public CachedImage() {
        Tracker.track();
    }

    public CachedImage(Image image, byte alpha) {
        Tracker.track();
        this.image = image;
        this.timestamp = 0L;
        this.alpha = alpha;
    }
}
