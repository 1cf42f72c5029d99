package app.main;

import app.sprite.ClanCapacity;
import app.sprite.Position;
import game.sprite.Item2;

/** Bridge: a hotspot's top, a unit's x, its walk target and what it carries. */
public final class Entities {

    public static short getTop(ClanCapacity hotspot) {
        return hotspot.top;
    }

    public static int getY(Object unit) {
        return ((Item2) unit).x;
    }

    public static Position getTarget(Item2 unit) {
        return unit.position;
    }

    public static Object getHeld(Item2 unit) {
        return unit.carried;
    }
}
