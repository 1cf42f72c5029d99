package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class splashImage {

    public final long timestampValue = 0L;

    public final int flipped = 0;

    public static final boolean enabled = false;

    public static final byte relayByte = 0;

    public static final app.ui.model.SlotEntry[] slotsList = null;

    public static final long timerTotal = 0L;

    public static byte getRequestLabel() {
        return 0;
    }
}
