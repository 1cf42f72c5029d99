package app.access.core;

import app.sprite.ClanCapacity;
import app.sprite.Position;

/** Bridge: label text, a hotspot's bottom edge and a walk target's x. */
public final class Text {

    public static String localize(String text) {
        return text;
    }

    public static short getY(ClanCapacity hotspot) {
        return hotspot.bottom;
    }

    public static int getY(Position position) {
        return position.x;
    }
}
