package game.logic;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Combiner {

    public static int combine(int a0, int a1, int a2, int a3) {
        return 0;
    }
}
