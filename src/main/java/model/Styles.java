package model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Styles {

    public static final model.Style defaultStyle = null;
}
