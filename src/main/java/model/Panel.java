package model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Panel {

    public static final String[] labels = null;

    public final int selected = 0;

    public abstract void put(int a0, Object a1);
}
