package game.data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Ranked {

    public static final int bottomCode = 0;

    public final game.data.ChatChannel getChannel = null;

    public final String[] names = null;

    public final boolean ready = false;

    public final app.ui.model.SlotItem[] slots = null;

    public final app.ui.model.Strings strings = null;
}
