package model;

/** What game.data.ClanModeFlags calls here, handed on to the real holder. */
public final class Validator {

    /** A numbered settings flag is set (the one holder, b.app.values.ValueState.flags). */
    public static boolean check(int a0) {
        return b.app.values.ValueState.isFlagged(a0);
    }
}
