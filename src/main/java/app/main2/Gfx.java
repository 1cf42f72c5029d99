package app.main2;

import c.render.Painter;

/** Bridge of the dialog chrome (c.ui.FocusState): the screen width, fills, an anchor. */
public final class Gfx {

    public static int getScreenWidth() {
        return app.main.GameScreen.instance.scaledWidth();
    }

    public static void fillRect(Painter painter, int x, int y, int width, int height) {
        painter.fillScaledRect(x, y, width, height);
    }

    public static int anchorTopRight() {
        return javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.RIGHT;
    }
}
