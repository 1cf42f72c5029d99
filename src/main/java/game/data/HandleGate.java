package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class HandleGate {

    public static int getState() {
        return main.LevelGate.getLevel();
    }
}
