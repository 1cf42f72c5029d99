package game.data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Quest {

    public final int progress = 0;
}
