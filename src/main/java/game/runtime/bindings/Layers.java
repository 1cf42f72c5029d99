package game.runtime.bindings;

import c.sprite.Brush;
import game.core.ui.SoftKeys;
import game.sprite.Actor2;

/** The screen copy's left soft key, and the height of its soft-key area. */
public final class Layers {

    public static Brush layerOf(Actor2 actor) {
        return actor.spriteLayer;
    }

    public static int height() {
        return SoftKeys.getHeight() + 1;
    }
}
