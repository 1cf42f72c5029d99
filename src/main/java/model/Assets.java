package model;

/** What app.core.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public final class Assets {

    public static final Resource primary = null;
}
