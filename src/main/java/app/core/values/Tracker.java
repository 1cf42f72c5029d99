package app.core.values;

import app.access.ChatState;
import game.sprite.MapWorld;

import java.util.Vector;

/** Whether auto-play is on, and the monsters it hunts. */
public final class Tracker {

    public static boolean isActive(ChatState controller) {
        return ChatState.ready;
    }

    public static Vector getCurrent() {
        return MapWorld.monsters;
    }
}
