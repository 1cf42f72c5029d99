package model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Mode {

    public static final model.Mode active = null;

    // What app.core.Accessors reads here (neutral values, as above).

    public static final model.Mode defaultMode = null;
}
