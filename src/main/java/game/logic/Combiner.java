package game.logic;

/** Calls that main.ByteStreamGate makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class Combiner {

    public static int combine(int a0, int a1, int a2, int a3) {
        return 0;
    }
}
