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
}
