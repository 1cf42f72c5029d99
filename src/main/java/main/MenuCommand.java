package main;

/** Calls that game.data.ClanModeFlags makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class MenuCommand {

    public static boolean isValidRange(int a0, int a1) {
        return false;
    }
}
