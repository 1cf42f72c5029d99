package app.ui.model;

/** Calls that game.data.Accessors makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class Index {

    public static int findByIndex(int a0) {
        return 0;
    }
}
