package data;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Label {

    public final int index = 0;

    public final int attackImage = 0;

    public abstract String text();
}
