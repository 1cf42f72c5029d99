package c.engine.render;

import c.render.Painter;

/** Bridge of the dialog chrome (c.ui.FocusState): a gate, the selected slot image, the colour. */
public final class Palette {

    public static int getLoadState() {
        return main.IntGate.getKey();
    }

    /** The selected soft-key slot's image: none ships, so the blank placeholder. */
    public static javax.microedition.lcdui.Image getSelectedImage() {
        return c.screen.Resources.placeholder();
    }

    public static void setColor(Painter painter, int rgb) {
        painter.setColor3(rgb);
    }
}
