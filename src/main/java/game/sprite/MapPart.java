package game.sprite;

import c.render.Painter;

/** Something the map screen ticks and paints every frame in an effect list (effects, shots). */
public interface MapPart {

    /** One frame of logic. */
    void tick();

    void paint(Painter painter);

    /** True once the part has ended; the map screen then drops it from its list. */
    boolean finished();
}
