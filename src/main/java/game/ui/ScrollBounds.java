package game.ui;

import app.main.GameScreen;
import game.sprite.ClanSlot;

/** The touch list rendition's (game.sprite.ClanSlot) box hit test, cell size, vertical target and limits. */
public final class ScrollBounds {

    /** True while the pointer is inside the box, given as its top, left, height and width. */
    public static boolean contains(int top, int left, int height, int width) {
        return GameScreen.pointerIn(left, top, width, height);
    }

    public static int getCellSize(ClanSlot slot) {
        return slot.cellSize;
    }

    public static int getScrollY(ClanSlot slot) {
        return slot.scrollY;
    }

    public static int getMaxOffsetX(ClanSlot slot) {
        return slot.maxOffsetX;
    }

    public static int getMaxOffsetY(ClanSlot slot) {
        return slot.maxOffsetY;
    }
}
