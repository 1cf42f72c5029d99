package c.engine;

import c.render.Painter;
import c.sprite.Brush;

/** Bridge of the dialog chrome (c.ui.FocusState): soft-key buttons, the slot image, anchors. */
public final class Hud {

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    /** A soft key's own x: a positioned button (with its own image) draws itself. */
    public static int getItemState(Brush item) {
        return item.offsetX;
    }

    public static void drawItem(Brush item, Painter painter) {
        item.dispatchDraw(painter);
    }

    /** A soft-key slot's image: none ships, so the blank placeholder. */
    public static javax.microedition.lcdui.Image getSlotImage() {
        return c.screen.Resources.placeholder();
    }

    public static int getCenterX() {
        return app.main.GameScreen.instance.scaledWidth() / 2;
    }

    public static int anchorBottomCenter() {
        return javax.microedition.lcdui.Graphics.BOTTOM | javax.microedition.lcdui.Graphics.HCENTER;
    }
}
