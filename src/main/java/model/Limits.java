package model;

/** What app.core.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public final class Limits {

    public static final int maxCount = 0;
}
