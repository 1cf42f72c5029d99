package data;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class LongStore {

    public static final long[] LONG_VALUES = null;
}
