/*
 * Static bridges for dialog chrome that give the soft-key bar's heights from SoftKeys and build
 * anchor values for text and images.
 */
package c.engine.render;

import javax.microedition.lcdui.Graphics;

/** Bridge of the dialog chrome (c.ui.FocusState): the soft-key bar's place (game.core.ui.SoftKeys), anchors. */
public final class Layout {

    public static int getScreenHeight() {
        return game.core.ui.SoftKeys.getHeight();
    }

    public static int getBarHeight() {
        return game.core.ui.SoftKeys.getBarHeight();
    }

    /**
     * Each anchor is a vertical and a horizontal Graphics constant joined with bitwise OR.
     */
    public static int anchorBottomLeft() {
        return Graphics.BOTTOM | Graphics.LEFT;
    }

    public static int anchorBottomRight() {
        return Graphics.BOTTOM | Graphics.RIGHT;
    }

    public static int anchorTopCenter() {
        return Graphics.TOP | Graphics.HCENTER;
    }
}
