package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class InputField extends TextField {

    public final boolean focused = false;

    public final model.TextField parentField = null;

    public abstract void setText(String a0);
}
