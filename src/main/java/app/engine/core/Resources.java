package app.engine.core;

import app.sprite.SpriteLoader;
import c.render.Painter;
import game.sprite.Figure;

/** Bridges of the sprite manager rendition: a resource's bytes, a sprite draw, a part index, a gate. */
public final class Resources {

    public static byte[] readResource(String path) {
        return game.engine.core.Loader.readBytes(path);
    }

    public static void draw(Painter painter, int id, int x, int y, int transform, int anchor) {
        SpriteLoader.drawSprite(painter, id, x, y, transform, anchor);
    }

    /** The gate of the loads and sizes. */
    public static int getLoadFlag() {
        return game.engine.core.Loader.getMode();
    }

    public static int firstIndex(Figure figure) {
        return figure.firstPart;
    }
}
