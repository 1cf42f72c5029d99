package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class SlotIntHolder {

    public final int enemyCount = 0;

    public final byte exitRequested = 0;

    public final int versionCode = 0;
}
