package model;

/** What game.data.Accessors, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class CountHolder {

    public final int count = 0;

    public final int levelValue = 0;
}
