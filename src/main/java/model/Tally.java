package model;

/** What app.core.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public abstract class Tally {

    public final int total = 0;
}
