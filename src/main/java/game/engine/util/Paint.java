package game.engine.util;

import app.util2.TextFont;
import c.render.Painter;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge: the map's columns, a unit's kind, clip, colour and the bubble font. */
public final class Paint {

    public static TextFont getDefaultFont() {
        return TextFont.PLAIN;
    }

    public static int getMapColumns() {
        return MapWorld.map.cols;
    }

    public static int getStatus(Item2 unit) {
        return unit.kind;
    }

    public static void setClip(Painter g, int x, int y, int width, int height) {
        g.setClipScaled(x, y, width, height);
    }

    public static void setColor(Painter g, int color) {
        g.setColor3(color);
    }
}
