package app.ui.model;

/** Calls that main.ChatHelper makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class ImageConstants {

    public static int getLevel(int a0, int a1) {
        return 0;
    }
}
