package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class LabelConstants {

    public static final app.ui.model.LabelConstants instance = null;

    public static int refresh(int a0) {
        return 0;
    }
}
