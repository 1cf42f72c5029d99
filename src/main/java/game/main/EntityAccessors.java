package game.main;

import app.sprite.Position;
import game.sprite.ClanCapacity;
import game.sprite.Item2;

/** Bridge: a hotspot's top, a unit's x, its walk target and what it carries. */
public final class EntityAccessors {

    public static short getLevel(ClanCapacity hotspot) {
        return hotspot.top;
    }

    public static int getX(Object unit) {
        return ((Item2) unit).x;
    }

    public static Position getTarget(Item2 unit) {
        return unit.position;
    }

    public static Object getCounter(Item2 unit) {
        return unit.carried;
    }
}
