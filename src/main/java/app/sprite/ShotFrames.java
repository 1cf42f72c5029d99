package app.sprite;

import c.render.Painter;

/**
 * Draws a frame of a shot (missile, bolt, arrow): a sprite of the sprite manager, or, for a frame
 * id of -1 (the plain shot types of ClanGrid), a plain dot.
 */
public final class ShotFrames {

    public static void draw(Painter painter, int id, int x, int y, int transform, int anchor) {
        if (id >= 0) {
            game.sprite.SpriteLoader.drawSprite(painter, id, x, y, transform, anchor);
        } else {
            painter.fillRect3(x - 2, y - 2, 5, 5, 0xFFE060);
        }
    }
}
