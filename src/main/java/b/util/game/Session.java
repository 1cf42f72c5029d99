package b.util.game;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge: the local player. */
public final class Session {

    public static Item2 getFirst() {
        return MapWorld.player;
    }
}
