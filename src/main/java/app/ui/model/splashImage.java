package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class splashImage {

    public final long timestampValue = 0L;

    public static final boolean enabled = false;

    public static final Object relayByte = null;

    public static final app.ui.model.SlotEntry[] slotsList = null;

    public static final long timerTotal = 0L;

    public static Object getRequestLabel() {
        return null;
    }
}
