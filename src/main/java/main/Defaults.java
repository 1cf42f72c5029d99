package main;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Defaults {

    public static final model.Config config = null;
}
