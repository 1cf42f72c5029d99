package app.ui.model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class looping {

    public static final int entriesLength = 0;

    public static final boolean isSoundEnabled = false;

    public static final String labelNames = null;

    public static app.ui.model.LoopEntry getEntry(int a0) {
        return null;
    }
}
