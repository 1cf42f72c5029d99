package app.main;

import c.render.Painter;
import game.sprite.Figure;
import game.sprite.PartFrame;
import game.sprite.SpriteItem;

/** Bridges of the sprite manager rendition: ids, a part index, a frame draw, a gate. */
public final class SlotHelper {

    /** The gate of the table and resource loads. */
    public static int getRunFlag() {
        return game.main.SpriteTools.getMode();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static void draw(SpriteItem item, Painter painter, int transform, int frame, int x, int y, int width, int height, int anchor) {
        item.drawFrame(painter, transform, frame, x, y, width, height, anchor);
    }

    public static int getId(SpriteItem item) {
        return item.id;
    }

    public static int getId(PartFrame frame) {
        return frame.id;
    }

    public static int secondIndex(Figure figure) {
        return figure.secondPart;
    }
}
