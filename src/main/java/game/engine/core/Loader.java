package game.engine.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import c.render.Painter;
import game.sprite.Figure;
import game.sprite.SpriteLoader;

/** Bridges of the sprite manager: a bundled resource's bytes, a sprite draw, a part index, a gate. */
public final class Loader {

    /** JDK wrapper: all bytes of a resource in the jar, or null when there is none. */
    public static byte[] readBytes(String path) {
        try {
            InputStream in = c.support.bridge.Streams.open(c.support.bridge.Strings.anchor(), path);
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static void draw(Painter painter, int id, int x, int y, int transform, int anchor) {
        SpriteLoader.drawSprite(painter, id, x, y, transform, anchor);
    }

    public static int getFirstPart(Figure figure) {
        return figure.firstPart;
    }

    /** The gate of the sprite manager's loads and sizes. */
    public static int getMode() {
        return main.LevelGate.getLevel();
    }
}
