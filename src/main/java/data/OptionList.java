package data;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class OptionList {

    public final String[] labels = null;
}
