package app.access.core;

import game.sprite.Control;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge: the local player, its control state, its selection and releasing its target. */
public final class Session {

    public static Item2 getPlayer() {
        return MapWorld.player;
    }

    public static Control getCursor() {
        return MapWorld.control;
    }

    public static Item2 getSelection() {
        return MapWorld.player;
    }

    public static void release(Item2 unit) {
        unit.target = null;
    }
}
