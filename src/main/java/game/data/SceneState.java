package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class SceneState {

    public static int getPhase() {
        return main.IntGate.getKey();
    }
}
