package c.game.world;

import c.sprite.DefaultsRegistry;

/** Bridge for scenery: a gate and its y. */
public final class Layout {

    public static int state() {
        return main.LevelGate.getLevel();
    }

    public static int getSpacing(DefaultsRegistry scenery) {
        return scenery.iconImage;
    }
}
