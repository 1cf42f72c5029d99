package game.engine.core;

import app.sprite.Position;
import game.sprite.ClanCapacity;

/** Bridge: label text, a hotspot's bottom edge and a walk target's x. */
public final class Helpers {

    public static String translate(String text) {
        return text;
    }

    public static short getTop(ClanCapacity hotspot) {
        return hotspot.bottom;
    }

    public static int getCenterX(Position position) {
        return position.x;
    }
}
