package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class NetworkState {

    public static int getStatus() {
        return main.LevelGate.getLevel();
    }
}
