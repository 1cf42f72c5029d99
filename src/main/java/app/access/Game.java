package app.access;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge: the small-screen label layout and dropping the player's flag item. */
public final class Game {

    public static boolean isCompact() {
        return MapWorld.camera.width < 176;
    }

    public static void drop(Item2 player) {
        player.flagItem = null;
    }
}
