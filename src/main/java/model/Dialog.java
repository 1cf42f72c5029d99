package model;

/** Calls that game.data.ClanScreenData makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class Dialog {

    public static int getHolderValue(game.data.Owner a0) {
        return 0;
    }
}
