package game.sprite;

import c.render.Painter;
import javax.microedition.lcdui.Image;

/**
 * A monster type's frame sheet: one image of frames frameWidth x frameHeight side by side. When
 * the art is missing (the blank placeholder), a frame is drawn as a plain body box in colour.
 */
public final class SpriteSheet {

    public final Image image;
    public final int frameWidth;
    public final int frameHeight;
    public final int color;

    public SpriteSheet(Image image, int frameWidth, int frameHeight, int color) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.color = color;
    }

    /** Draws frame at (x, y), feet at y, centred on x (anchor 2/33), mirrored when mirror is 1. */
    public void draw(Painter g, int frame, int x, int y, int mirror, int anchor) {
        if (image == null || image.getWidth() < frameWidth) {
            box(g, x, y, frameWidth, frameHeight, color, mirror == 1 ? -1 : 1);
            return;
        }
        int perRow = image.getWidth() / frameWidth;
        int sx = (frame % perRow) * frameWidth;
        int sy = (frame / perRow) * frameHeight;
        g.drawImageRegionScaled(image, sx, sy, frameWidth, frameHeight, mirror == 1 ? 2 : 0, x, y, 33);
    }

    /** A plain body: a box with feet at (x, y) and an eye on the side it faces. */
    public static void box(Painter g, int x, int y, int w, int h, int color, int facing) {
        g.fillRect3(x - w / 2, y - h, w, h, color);
        g.fillRect3(facing > 0 ? x + w / 2 - 5 : x - w / 2 + 2, y - h + 4, 3, 3, 0xFFFFFF);
    }

    private static final java.util.Hashtable BLANKS = new java.util.Hashtable();

    /**
     * A fully transparent image of w x h: the placeholder for art that no resource holds where
     * the code draws a fixed region of it (a 1x1 placeholder would be smaller than the region).
     */
    public static Image blank(int w, int h) {
        Integer key = new Integer(w * 4096 + h);
        Image image = (Image) BLANKS.get(key);
        if (image == null) {
            image = Image.createRGBImage(new int[w * h], w, h, true);
            BLANKS.put(key, image);
        }
        return image;
    }
}
