package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Helpers {

    public static final int getRecordValue = 0;

    public static app.ui.model.ChatMessage getChatMessage() {
        return null;
    }
}
