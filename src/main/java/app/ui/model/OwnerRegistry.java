package app.ui.model;

/** Calls that game.data.ClanModeFlags makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class OwnerRegistry {

    public static app.ui.model.OwnerFlags getOwnerFlags(int a0) {
        return null;
    }
}
