package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class RequestGate {

    public static int getRequestLabel() {
        return main.LevelGate.getLevel();
    }
}
