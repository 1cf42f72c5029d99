package model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ByteDefaults {

    public static final byte value = 0;
}
