package app.sprite;

import c.render.Painter;

/** The marquee text's clip, text compare and gate under this name. */
public final class TileMap {

    /** Clips drawing to the box. */
    public static void paint(Painter painter, int x, int y, int width, int height) {
        painter.setClipScaled(x, y, width, height);
    }

    public static boolean equals(String a, String b) {
        return a != null && a.equals(b);
    }

    public static int guard() {
        return main.IntGate.getKey();
    }
}
