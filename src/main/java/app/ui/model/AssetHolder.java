package app.ui.model;

/** What game.data.ClanModeFlags reads here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class AssetHolder {

    public final app.ui.model.Asset asset = null;
}
