package data;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemHolder {

    public final byte byteValue = 0;

    public final int value = 0;
}
