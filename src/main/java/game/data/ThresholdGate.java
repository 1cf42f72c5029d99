package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ThresholdGate {

    public static int getThreshold() {
        return main.LevelGate.getLevel();
    }
}
