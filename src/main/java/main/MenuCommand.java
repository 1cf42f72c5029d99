package main;

/** Calls that game.data.ClanModeFlags makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class MenuCommand {

    public static boolean isValidRange(int a0, int a1) {
        return false;
    }
}
