package app.ui.model;

/** A type that game.data.ClanModeFlags names; nothing makes one. */
public abstract class SlotEntry {

    /** What main.FieldAccessors reads here (neutral value). */
    public final int index = 0;
}
