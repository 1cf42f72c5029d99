package app.ui.model;

/** A type that game.data.ClanModeFlags names; the first commit holds no code that makes one. */
public abstract class SlotEntry {

    /** What main.FieldAccessors reads here (neutral value). */
    public final int index = 0;
}
