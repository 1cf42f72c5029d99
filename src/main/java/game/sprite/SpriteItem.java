package game.sprite;

import c.render.Painter;

import javax.microedition.lcdui.Image;

/**
 * A sprite the sprite manager has loaded: its image and id, the eviction passes it has seen
 * (age) and the pass it was last drawn in (lastUsed).
 */
public final class SpriteItem {
    public Image image;
    public int id;
    public int age;
    public int lastUsed;

    public SpriteItem(Image image, int id) {
        this.image = image;
        this.id = id;
    }

    /** Draws the whole image and marks the sprite used in this pass. */
    public void draw(Painter painter, int transform, int x, int y, int anchor) {
        lastUsed = age;
        painter.drawImageRegionScaled(image, 0, 0, Painter.scaledWidth(image), Painter.scaledHeight(image), transform, x, y, anchor);
    }

    /** Draws one frame of frames stacked vertically, at frame * width as the sprite manager does. */
    public void drawFrame(Painter painter, int transform, int frame, int x, int y, int width, int height, int anchor) {
        lastUsed = age;
        painter.drawImageRegionScaled(image, 0, frame * width, width, height, transform, x, y, anchor);
    }
}
