package app.ui.model;

/** Calls that main.ChatHelper makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class FlagState {

    public static boolean getBooleanFlag() {
        return false;
    }
}
