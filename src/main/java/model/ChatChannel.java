package model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatChannel {

    public final model.Brush brush = null;

    public static model.Card getCard(int a0) {
        return null;
    }

    public final boolean enabled = false;
}
