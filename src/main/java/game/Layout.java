package game;

import javax.microedition.lcdui.Image;

/** The joystick rendition's (main.Sprite) screen width and pad image. */
public final class Layout {

    public static int getScreenWidth() {
        return app.main.GameScreen.instance.scaledWidth();
    }

    /** No pad art ships: the blank placeholder. */
    public static Image getPadImage() {
        return c.screen.Resources.placeholder();
    }
}
