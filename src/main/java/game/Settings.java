package game;

/** What main.FieldAccessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Settings {

    /** What main.FieldAccessors reads here (neutral value, as above). */
    public static final byte modeFlag = 0;
}
