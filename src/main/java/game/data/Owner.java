package game.data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Owner {

    public final int scoreValue = 0;

    public final int[] values = null;
}
