/*
 * Holds a sprite sheet whose frames are equal-height bands stacked vertically, and draws one band
 * at a time through a Painter. The sheet is built either from a registry id or from an image and
 * an explicit frame size.
 */
package game.sprite;

import game.main.GameFlags;
import app.util.CacheHelper;
import game.util.values.FrameMetrics;
import game.util.values.ResourceLoader;
import c.render.Painter;
import javax.microedition.lcdui.Image;

public final class SpriteFrame {
    public int width;
    public int height;
    public int rows;
    public Image image;

    /**
     * Table row id holds width, total height and frame count, so the per-frame height is, for
     * example, 64 / 4 = 16.
     */
    public SpriteFrame(int id) {
        Image cs = null;

        if (StringDecoder.keyHash() > 0) {
            cs = ImageRegistry.lookup(id);
        }

        if (cs != null) {
            this.image = cs;
            this.width = ResourceLoader.getTable()[id][0];
            this.height = ResourceLoader.getTable()[id][1] / ResourceLoader.getTable()[id][2];
            this.rows = ResourceLoader.getTable()[id][2];
        }
    }

    public SpriteFrame(Image image, int width, int height) {
        if (image != null) {
            this.image = image;
            this.width = width;
            this.height = height;
            // A 96-pixel image with 16-pixel frames gives 6 rows; when the flag is not positive
            // the result is 0.
            this.rows = (GameFlags.current() > 0 ? image.getHeight() : 0) / height;

            // Falls back to a single row so the draw clamp still has a valid frame.
            if (CacheHelper.getDefaultLimit(this) <= 0)
                this.rows = 1;
        }
    }

    /**
     * Any exception, including a failed draw, is swallowed, so a bad frame simply draws nothing.
     */
    public final void draw(int frame, int x, int y, int transform, int anchor, Painter sink) {
        try {
            if (CacheHelper.getCounterValue(this) != null) {
                // This clamps only from above; a negative frame passes through unchanged.
                int frameNumber = frame > CacheHelper.getDefaultLimit(this) ? CacheHelper.getDefaultLimit(this) : frame;

                Image source = CacheHelper.getCounterValue(this);
                // For example, frame 3 at height 16 starts at 48.
                int sourceY = frameNumber * FrameMetrics.frameWidth(this);
                int width = StringDecoder.widthOf(this);
                int height = FrameMetrics.frameWidth(this);
                if (ValueAccessors.checkFlag() > 0) {
                    sink.drawImageRegionScaled(source, 0, sourceY, width, height, transform, x, y, anchor);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }
}
