package main;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class FlagHolder {

    public final boolean flagValue = false;

    public static final int[] flags = null;

    public static final int getMaxLevelValue = 0;

    public static final app.ui.model.SessionHolder getSessionValue = null;

    public static final main.FlagHolder instance = null;

    public static void clear() {
    }

    // What game.model.Accessors reads here (neutral values, as above).

    public static final int getCount = 0;

    /** What game.data.app.ui.model.ClanModeFlags calls here: nothing to update (neutral). */
    public void update() {
    }
}
