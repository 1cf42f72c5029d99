package model;

/** What app.core.Accessors reads here: the first commit holds no code that fills it, so its values are the neutral ones. */
public abstract class Stat {

    public final int value = 0;
}
