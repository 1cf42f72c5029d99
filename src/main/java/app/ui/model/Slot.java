package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Slot {

    public final int amount = 0;

    public final int index = 0;

    /** What main.FieldAccessors reads here (neutral value, as above). */
    public final game.sprite.Sprite2 card = null;

    // What app.core.Accessors reads here (neutral values, as above).

    public final model.Item item = null;
}
