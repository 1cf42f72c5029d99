package app.access.core;

import game.sprite.Item2;

/** Bridge: the player's flag state and flag item. */
public final class Flags {

    public static int getState(Item2 player) {
        return player.side;
    }

    public static Object find(Item2 player) {
        return player.flagItem;
    }
}
