package game.main;

import c.render.Painter;
import game.sprite.Figure;
import game.sprite.PartFrame;
import game.sprite.SpriteItem;

/** Bridges of the sprite manager: ids, a part index, a loaded sprite's frame draw, a gate. */
public final class SpriteTools {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getId(SpriteItem item) {
        return item.id;
    }

    public static int getId(PartFrame frame) {
        return frame.id;
    }

    public static int getSecondPart(Figure figure) {
        return figure.secondPart;
    }

    public static void draw(SpriteItem item, Painter painter, int transform, int frame, int x, int y, int width, int height, int anchor) {
        item.drawFrame(painter, transform, frame, x, y, width, height, anchor);
    }

    /** The gate of the sprite manager's table and resource loads. */
    public static int getMode() {
        return main.LevelGate.getLevel();
    }
}
