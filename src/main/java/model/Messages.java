package model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Messages {

    public static final String hintText = null;

    public static final String primaryText = null;

    public static final String secondaryText = null;

    public static final String titleText = null;
}
