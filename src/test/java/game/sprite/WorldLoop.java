package game.sprite;

import c.render.Painter;

import javax.microedition.lcdui.Image;

/** A screen image and painters that draw on images, for tests that paint screens (MapScreen.paint). */
public final class WorldLoop {

    public static final Image SCREEN = Image.createImage(240, 320);

    public static Painter painter() {
        return painter(SCREEN);
    }

    /** A painter drawing on the image (through a new Graphics of it). */
    public static Painter painter(Image image) {
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        return painter;
    }
}
