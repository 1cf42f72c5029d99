package game;

/** What main.ByteStreamGate, main.ChatHelper read here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class Settings {

    public static final boolean enabled = false;

    public static final boolean visible = false;

    /** What main.FieldAccessors reads here (neutral value, as above). */
    public static final byte modeFlag = 0;
}
