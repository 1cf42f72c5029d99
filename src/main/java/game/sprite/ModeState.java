package game.sprite;

/** The options menu's (DisplayState) mode setting, 0 or 1, saved beside the other settings. */
public final class ModeState {

    public static int mode;
}
