package app.ui.model;

/** What game.data.Accessors, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanDrawer implements ByteConstants {

    public static final app.ui.model.ClanDrawer defaultInstance = null;

    public static final int getShortValue = 0;

    public static final boolean visible = false;

    // What game.data.app.ui.model.ClanModeFlags calls here: no clan panel code stands behind it, so nothing.

    public void labels() {
    }

    public void draw() {
    }
}
