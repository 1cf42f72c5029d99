package model;

/** Calls that game.data.ClanModeFlags makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class ItemProvider {

    public static model.Item2 getItem2() {
        return null;
    }
}
