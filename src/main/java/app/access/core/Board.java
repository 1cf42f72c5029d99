package app.access.core;

import app.access.ChatState;
import game.sprite.Control;
import game.sprite.Item2;
import game.sprite.MapWorld;
import main.IntGate;

/** Auto-play's areas, the units on the map and owner matching. */
public final class Board {

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static String formatName(String name) {
        return name;
    }

    /** The area the controller last took its whitelist for. */
    public static int getAreaOf(ChatState controller) {
        return controller.cursor;
    }

    /** The area auto-play hunts in: the one it was in at its last reset. */
    public static int getCurrentArea() {
        return ChatState.mode;
    }

    public static Item2[] getEntities(Item2 player) {
        return MapWorld.characterArray();
    }

    public static int getHiddenCount() {
        int hidden = 0;
        Item2[] units = MapWorld.characterArray();
        for (int i = 0; i < units.length; i++) {
            if (units[i].hidden) {
                hidden++;
            }
        }
        return hidden;
    }

    public static int getLayer() {
        return IntGate.getKey();
    }

    public static int getY(Item2 unit) {
        return unit.y;
    }

    public static boolean matches(Item2 owner, int localId) {
        return owner.id == localId;
    }

    public static void reset(Control control) {
        control.state = 0;
    }
}
