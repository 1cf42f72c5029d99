package model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class IntDefaults {

    public static final int value = 0;
}
