package app.ui.model;

/** What game.data.Accessors, main.ByteStreamGate read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Entry {

    public final int size = 0;

    public final int value = 0;
}
