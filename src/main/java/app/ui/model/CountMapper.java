package app.ui.model;

/** Calls that game.data.Accessors makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class CountMapper {

    public static void applyCount(int a0, int a1) {
    }
}
