package game.engine.core;

import game.sprite.Item2;

/** Bridge: the player's flag state and flag item. */
public final class PlayerData {

    public static int getStage(Item2 player) {
        return player.side;
    }

    public static Object getActiveItem(Item2 player) {
        return player.flagItem;
    }
}
