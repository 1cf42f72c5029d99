package app.access;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge: the small-screen label layout and dropping the player's flag item. */
public final class Game {

    public static boolean isCompact() {
        return MapWorld.camera.width < 176;
    }

    public static void drop(Item2 player) {
        player.flagItem = null;
    }

    // The touch list's (app.sprite.ClanSlot) calls: its state fields, the pointer and gates.

    public static final class ValueAccessor {

        /** Gate of the fling (positive: used). */
        public static int getDefaultEntry() {
            return main.IntGate.getKey();
        }

        /** The vertical scroll target. */
        public static int getScrollY(app.sprite.ClanSlot slot) {
            return slot.labels;
        }

        public static int getPointerX() {
            return app.main.GameScreen.pointerX;
        }

        /** The horizontal easing's fraction (low four bits). */
        public static int getOffsetX(app.sprite.ClanSlot slot) {
            return slot.byteTable;
        }
    }

    public static final class TouchState {

        /** Gate of the press point (positive: used). */
        public static int getPhase() {
            return main.IntGate.getKey();
        }

        /** True from a press in the list's box until its release. */
        public static boolean isDragging(app.sprite.ClanSlot slot) {
            return slot.instance;
        }
    }

    public static final class Viewport {

        /** Gate of the layout and columns (negative: used). */
        public static int getMode() {
            return main.LevelGate.getLevel();
        }

        public static int getPointerY() {
            return app.main.GameScreen.pointerY;
        }

        /** The list box's height. */
        public static int getHeight(app.sprite.ClanSlot slot) {
            return slot.attackImage;
        }
    }

    public static final class ScrollMath {

        /** Gate of the pointer history (negative: used). */
        public static int getStage() {
            return main.LevelGate.getLevel();
        }

        /** The vertical offset shown. */
        public static int getTargetY(app.sprite.ClanSlot slot) {
            return slot.bandEdges;
        }

        /** The horizontal offset shown. */
        public static int getTargetX(app.sprite.ClanSlot slot) {
            return slot.dataPath;
        }

        public static int abs(int value) {
            return Math.abs(value);
        }
    }

    public static final class Selection {

        /** The picked cell, -1 for none. */
        public static int getIndex(app.sprite.ClanSlot slot) {
            return slot.visible;
        }
    }
}
