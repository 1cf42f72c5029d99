package app.util;

import javax.microedition.lcdui.Image;

/** The joystick's (app.main2.Turret) screen width and pad image. */
public final class Screen {

    public static int getOriginY() {
        return app.main.GameScreen.instance.scaledWidth();
    }

    /** No pad art ships: the blank placeholder. */
    public static Image getPadImage() {
        return c.screen.Resources.placeholder();
    }
}
