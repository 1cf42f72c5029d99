package model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class IntConstants {

    public static final int CAPACITY_LIMIT = 0;

    public static final int FLAG_VALUE = 0;

    public static final model.ElementVector defaultList = null;

    /** The smaller value (class 29's min; game.sprite.Progress.min is its rendition). */
    public static int combine(int a0, int a1) {
        return Math.min(a0, a1);
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isInBounds(int a0, int a1, int a2) {
        return false;
    }
}
