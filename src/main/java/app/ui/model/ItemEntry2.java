package app.ui.model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemEntry2 {

    public static final boolean enabled = false;

    // What main.GatedAccess reads here (neutral values, as above).

    public final String[][] values = null;

    public boolean isReady() {
        return false;
    }
}
