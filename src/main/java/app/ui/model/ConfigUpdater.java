package app.ui.model;

/** What game.data.Accessors, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ConfigUpdater {

    public final boolean isEnabledFlag = false;
}
