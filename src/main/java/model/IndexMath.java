package model;

/** Calls that game.data.ClanModeFlags, game.data.ClanScreenData, main.ChatHelper make; where no code stands behind one, it does nothing or answers the neutral value. */
public final class IndexMath {

    public static int combineRange(int a0, int a1) {
        return 0;
    }

    public static int indexOf(int a0) {
        return 0;
    }

    public static int map(int a0) {
        return 0;
    }

    public static void resetIfNegative() {
    }
}
