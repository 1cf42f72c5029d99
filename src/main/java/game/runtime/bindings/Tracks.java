package game.runtime.bindings;

import c.render.Painter;
import c.sprite.Brush;
import game.sprite.Actor2;

/** The screen copy's right soft key, and the painter's y origin. */
public final class Tracks {

    public static Brush trackOf(Actor2 actor) {
        return actor.hitLayer;
    }

    public static int offsetY(Painter painter) {
        return painter.getOriginY();
    }
}
