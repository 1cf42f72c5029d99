package game.engine.util;

import c.render.Painter;

/** The marquee text's clip, text compare and gate under this name. */
public final class GraphicsTools {

    public static boolean equalsText(String a, String b) {
        return app.sprite.TileMap.equals(a, b);
    }

    /** Clips drawing to the box. */
    public static void drawLine(Painter painter, int x, int y, int width, int height) {
        app.sprite.TileMap.paint(painter, x, y, width, height);
    }

    public static int getCount() {
        return main.IntGate.getKey();
    }
}
