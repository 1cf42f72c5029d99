package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ChatChannel {

    public static final app.ui.model.ChatChannel current = null;

    public static final app.ui.model.ChatChannel defaultChannel = null;

    public static final boolean isVisible = false;

    public final int[] values = null;
}
