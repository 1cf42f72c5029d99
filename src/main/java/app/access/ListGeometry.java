package app.access;

import app.main.GameScreen;
import app.sprite.ClanSlot;

/** The touch list's (app.sprite.ClanSlot) box hit test, cell size, horizontal target and scroll limits. */
public final class ListGeometry {

    /** True while the pointer is inside the box (x, y, width, height). */
    public static boolean contains(int x, int y, int width, int height) {
        return GameScreen.pointerIn(x, y, width, height);
    }

    public static int getCellSize(ClanSlot slot) {
        return slot.lastTile;
    }

    /** The horizontal scroll target. */
    public static int getScrollX(ClanSlot slot) {
        return slot.exitRequested;
    }

    public static int getMaxScrollY(ClanSlot slot) {
        return slot.ItemFlagHolder;
    }

    public static int getMaxScrollX(ClanSlot slot) {
        return slot.selectedIndex;
    }
}
