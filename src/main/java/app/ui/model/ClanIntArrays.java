package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanIntArrays {

    public static final int[] values = null;

    // What game.data.app.ui.model.ClanModeFlags reads here (neutral values, as above).

    public final byte versionCode = 0;
}
