package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class ItemCallback {

    public final int count = 0;

    public final boolean isReady = false;

    public abstract void call(int a0, int a1);

    public abstract void onClick(model.ClickSink a0);

    public abstract void resetState();

    public abstract void showTitle();
}
