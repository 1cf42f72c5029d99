package model;

/** What app.core.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public abstract class Stat {

    public final int value = 0;
}
