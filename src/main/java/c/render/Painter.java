package c.render;

import c.Static;
import app.main2.BoxPainter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import static c.core.state.ClipState.clipFlag;
import static c.core.state.DrawState.drawMode;
import static c.core.state.Lifecycle.ensureReady;
import static c.core.state.Lifecycle.testCounter;
import static c.core.state.PainterState.graphicsOf;
import static c.core.state.PainterState.translateFlag;
import static c.core.state.ScreenMetrics.scalePercent;
import static app.main2.Keys.keyHash;

/**
 * Wrapper around Graphics whose drawing helpers scale coordinates by the
 * current scale factor.
 */
public final class Painter {

    /** The underlying Graphics being wrapped. */
    public Graphics graphics;

    /** Set to 1 on class initialization and reset to 0 by {@link #clears()}. */
    public static int scale;

    static {
        Static.regClass(84);
        // Runs after regClass, so scale starts at 1 until clears() sets it to 0.
        cinitclone();
    }

    /** Returns an opaque, darkened version of the given color by multiplying RGB components by 0.4. */
    public static int darkenColor(int color) {
        ensureReady();
        float red = (color >> 16) & 0xFF;
        float green = (color >> 8) & 0xFF;
        float blue = color & 0xFF;
        // Multiply by 0.4
        red *= 0.4f;
        green *= 0.4f;
        blue *= 0.4f;
        // Clamp to 0-255
        red = red > 255 ? 255 : red;
        red = red < 0 ? 0 : red;
        green = green > 255 ? 255 : green;
        green = green < 0 ? 0 : green;
        blue = blue < 0 ? 0 : blue;
        blue = blue > 255 ? 255 : blue;
        // Alpha is always forced to 0xFF and the input alpha is dropped. For example, 0x80FF8040
        // gives red 102, green 51.2 cut to 51 and blue 25.6 cut to 25, so the result is
        // 0xFF663319.
        return (0xFF << 24) | (((int) red & 0xFF) << 16) | (((int) green & 0xFF) << 8) | ((int) blue & 0xFF);
    }

    /** Returns the scaled width of an image by dividing by the scale factor. */
    public static int scaledWidth(Image image) {
        // Integer division truncates, so a width of 45 at scale 2 gives 22. When imageWidth
        // reports 0, the result is 0.
        return imageWidth(image) / scalePercent();
    }

    /** Returns the scaled height of an image by dividing by the scale factor. */
    public static int scaledHeight(Image image) {
        return imageHeight(image) / scalePercent();
    }

    // ---- J2ME-facing helpers ----
    private static void setColorIfVisible(Graphics g, int color) {
        if (testCounter() < 0) {
            g.setColor(color);
        }
    }

    private static void drawRegionIfVisible(Graphics g, Image img, int xSrc, int ySrc, int w, int h, int transform, int x, int y, int anchor) {
        if (clipFlag() >= 0) {
            g.drawRegion(img, xSrc, ySrc, w, h, transform, x, y, anchor);
        }
    }

    private static void drawImageIfVisible(Graphics g, Image img, int x, int y, int anchor) {
        if (keyHash() > 0) {
            g.drawImage(img, x, y, anchor);
        }
    }

    private static int imageWidth(Image img) {
        // Reports 0 instead of reading the image while keyHash() is negative.
        return (keyHash() >= 0) ? img.getWidth() : 0;
    }

    private static int imageHeight(Image img) {
        return (keyHash() >= 0) ? img.getHeight() : 0;
    }

    private static int translatedY(Graphics g) {
        return (translateFlag() >= 0) ? g.getTranslateY() : 0;
    }

    private static int translatedX(Graphics g) {
        return (keyHash() > 0) ? g.getTranslateX() : 0;
    }

    public static int getImageWidth(Image img) {
        return imageWidth(img);
    }

    public static int getImageHeight(Image img) {
        return imageHeight(img);
    }

    private static void fillRectIfVisible(Graphics g, int x, int y, int w, int h) {
        if (translateFlag() >= 0) {
            g.fillRect(x, y, w, h);
        }
    }

    public static void cinitclone() {
        scale = 1;
    }

    public static void clears() {
        scale = 0;
    }

    // ---- Internal helpers ----
    /** Draws a scaled image region on the given painter; the source x is always replaced by 0. */
    private static void drawImageRegionOn(
            Painter p,
            Image img,
            int xSrc,
            int ySrc,
            int w,
            int h,
            int transform,
            int x,
            int y,
            int anchor) {
        if (drawMode() <= 0) {
            p.drawImageRegionScaled(img, 0, ySrc, w, h, transform, x, y, anchor);
        }
    }

    /** Translates the graphics context when the guard allows it. */
    private static void translateIfVisible(Graphics g, int x, int y) {
        if (translateFlag() > 0) {
            g.translate(x, y);
        }
    }

    /** Sets the clip rectangle when the guard allows it. */
    private static void setClipIfVisible(Graphics g, int x, int y, int w, int h) {
        if (keyHash() > 0) {
            g.setClip(x, y, w, h);
        }
    }

    /** Returns the current x translation divided by scale. */
    public final int getOriginX() {
        // The division truncates, so this undoes translateScaled only when the translation is a
        // multiple of the scale. When translatedX reports 0, so does this.
        return translatedX(graphicsOf(this)) / scalePercent();
    }

    /** Translates by x and y scaled coordinates. */
    public final void translateScaled(int x, int y) {
        int sx = scalePercent();
        int sy = scalePercent();
        translateIfVisible(graphicsOf(this), sx * x, sy * y);
    }

    /** Draws a line from (x1,y1) to (x2,y2) with all coordinates scaled. */
    public final void drawLine3(int x1, int y1, int x2, int y2) {
        int sx1 = scalePercent();
        int sy1 = scalePercent();
        int sx2 = scalePercent();
        int sy2 = scalePercent();

        Graphics g = graphicsOf(this);
        int scaledY2 = sy2 * y2;
        int scaledX2 = sx2 * x2;
        int scaledY1 = sy1 * y1;
        int scaledX1 = sx1 * x1;

        // Unlike the region helper, which also accepts 0, this draws only when drawMode() is
        // strictly negative.
        if (drawMode() < 0) {
            g.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
        }
    }

    /** Fills a scaled rect. */
    public final void fillRect3(int x, int y, int w, int h, int color) {
        int sx = scalePercent();
        int sy = scalePercent();
        int sw = scalePercent();
        int sh = scalePercent();
        // Color and fill have separate guards, so the fill can run with whatever color was set
        // before.
        setColorIfVisible(graphicsOf(this), color);
        fillRectIfVisible(graphicsOf(this), sx * x, sy * y, sw * w, sh * h);
    }

    /** Draws an image scaled at float coordinates. */
    public final void drawImageScaled(Image img, float x, float y, int anchor) {
        // A null image is skipped without drawing anything.
        if (img != null) {
            float sx = scalePercent();
            float sy = scalePercent();
            drawImageIfVisible(graphicsOf(this), img, (int) (sx * x), (int) (sy * y), anchor);
        }
    }

    /** Draws an image at scaled integer coordinates. */
    public final void drawImage2(Image img, int x, int y, int anchor) {
        if (img != null) {
            int sx = scalePercent();
            int sy = scalePercent();
            drawImageIfVisible(graphicsOf(this), img, sx * x, sy * y, anchor);
        }
    }

    /** Draws a region of an image. */
    public final void drawImageRegion(Image img, int x, int y, int w, int h, int transform, int x2, int y2) {
        if (img != null) {
            drawImageRegionOn(this, img, 0, x, y, w, h, transform, x2, y2);
        }
    }

    /** Draws a region of an image that is scaled. */
    public final void drawImageRegionScaled(
            Image img, int xSrc, int ySrc, int w, int h, int transform, int x, int y, int anchor) {
        if (img != null) {
            int s11 = scalePercent();
            int s12 = scalePercent();
            int s21 = scalePercent();
            int s22 = scalePercent();
            int s31 = scalePercent();
            int s32 = scalePercent();
            // Source offsets and size are scaled along with the destination, so the image must
            // already be stored at the scaled resolution.
            drawRegionIfVisible(graphicsOf(this), img, s21 * xSrc, s22 * ySrc, s31 * w, s32 * h, transform, x * s11, y * s12, anchor);
        }
    }

    /** Returns the current y translation divided by scale. */
    public final int getOriginY() {
        return translatedY(graphicsOf(this)) / scalePercent();
    }

    /** Sets color. */
    public final void setColor3(int color) {
        setColorIfVisible(graphicsOf(this), color);
    }

    /** Delegates the unscaled box at (x, y, w, h) to {@link BoxPainter}. */
    public final void drawBox(int x, int y, int w, int h) {
        // Coordinates are passed through without scaling.
        BoxPainter.drawBox(this, x, y, w, h);
    }

    /** Draws a 1-pixel outline box. */
    public final void drawFrame(int x, int y, int w, int h) {
        drawBox(x, y, 1, h);
        drawBox(x + w, y, 1, h);
        drawBox(x, y, w, 1);
        // The right edge sits at x + w and the bottom at y + h, so the frame covers w + 1 by h + 1
        // pixels. The bottom edge is w + 1 wide to fill the corner at (x + w, y + h), which the
        // right edge stops one pixel short of.
        drawBox(x, y + h, w + 1, 1);
    }

    /** Scaled fill rect. */
    public final void fillScaledRect(int x, int y, int w, int h) {
        int sx = scalePercent();
        int sy = scalePercent();
        int sw = scalePercent();
        int sh = scalePercent();
        fillRectIfVisible(graphicsOf(this), sx * x, sy * y, sw * w, sh * h);
    }

    /** Sets scaled clip rect. */
    public final void setClipScaled(int x, int y, int w, int h) {
        int sx = scalePercent();
        int sy = scalePercent();
        int sw = scalePercent();
        int sh = scalePercent();
        setClipIfVisible(graphicsOf(this), sx * x, sy * y, sw * w, sh * h);
    }
}
