package app.main;

import game.sprite.Item2;
import game.sprite.MapWorld;
import java.util.Vector;

/** Bridge: the monster list and a unit's kind. */
public final class MainValues {

    public static Vector getCards() {
        return MapWorld.monsters;
    }

    public static int getFlags(Item2 unit) {
        return unit.kind;
    }

    // Class 29's rendition (game.sprite.Progress).

    public static int combineValues(int first, int second) {
        return Math.min(first, second);
    }

    public static int min(int first, int second) {
        return Math.min(first, second);
    }
}
