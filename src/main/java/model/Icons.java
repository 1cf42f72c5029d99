package model;

/** What app.core.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public final class Icons {

    public static final Resource standard = null;
}
