package model;

/** What game.data.Accessors, game.data.ClanModeFlags, game.data.ClanScreenData, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Item {

    public final int amount = 0;

    public final game.data.Effect[] effects = null;

    public final model.EntityType finished = null;

    public final byte type = 0;

    /** The screen is redrawn: the repaint of the one canvas (b.ui.model.Renderer.refresh). */
    public static void refresh() {
        b.ui.model.Renderer.refresh();
    }

    public final model.Brush iconImage = null;
}
