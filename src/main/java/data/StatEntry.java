package data;

/** What main.FieldAccessors reads here: the first commit holds no code that makes one, so the neutral value. */
public abstract class StatEntry {

    public final int amount = 0;
}
