package game.engine;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge: the small-screen label layout and dropping the player's flag item. */
public final class Controls {

    public static boolean isPromoted() {
        return MapWorld.camera.width < 176;
    }

    public static void handle(Item2 player) {
        player.flagItem = null;
    }
}
