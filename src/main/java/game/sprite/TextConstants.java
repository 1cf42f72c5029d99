package game.sprite;

/** Texts the options menu (DisplayState) appends; the program holds none of them, so they are empty. */
public final class TextConstants {

    public static final String extraSlotLabel = "";
    public static final String rankSuffix = "";
    public static final String levelSuffix = "";
}
