package main;

/** Calls that game.data.ClanModeFlags makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class FlagRelay {

    public static void relay(main.FlagHolder a0) {
    }
}
