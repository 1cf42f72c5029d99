package main;

/** Calls that game.data.ClanModeFlags makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class FlagRelay {

    public static void relay(main.FlagHolder a0) {
    }
}
