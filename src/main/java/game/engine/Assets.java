package game.engine;

import c.render.Painter;
import game.sprite.SpriteItem;

/** Bridges of the sprite manager: a built path as text, and a loaded sprite's draw. */
public final class Assets {

    public static String resolve(StringBuilder sb) {
        return sb.toString();
    }

    public static void draw(SpriteItem item, Painter painter, int transform, int x, int y, int anchor) {
        item.draw(painter, transform, x, y, anchor);
    }
}
