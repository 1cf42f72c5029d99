package model;

/** Calls that game.data.ClanModeFlags makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class CursorSink {

    public static void reset() {
    }
}
