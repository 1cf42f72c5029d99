package c.access.core;

import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** The list dialog's (c.sprite.Buffer2) clock, the player whose session it sends on, buttons and text. */
public final class Widgets {

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /** The local player: its record is the session its messages go through. */
    public static Item2 getItems() {
        return MapWorld.player;
    }

    /** A button's tick: a tap released on it activates it. */
    public static void update(Brush brush) {
        if (brush.isTapped()) brush.activate();
    }

    public static void drawString(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }
}
