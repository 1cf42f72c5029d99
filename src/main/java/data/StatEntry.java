package data;

/** What main.FieldAccessors reads here: nothing makes one, so the neutral value. */
public abstract class StatEntry {

    public final int amount = 0;
}
