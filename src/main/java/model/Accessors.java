package model;

/** Calls that game.data.ClanModeFlags makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class Accessors {

    /** Resets the callback's state. */
    public static void reset(app.ui.model.ItemCallback a0) {
        a0.resetState();
    }
}
