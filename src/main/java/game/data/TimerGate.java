package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class TimerGate {

    public static int tick() {
        return main.LevelGate.getLevel();
    }
}
