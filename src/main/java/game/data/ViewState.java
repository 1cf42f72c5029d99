package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ViewState {

    public static int depth() {
        return main.LevelGate.getLevel();
    }
}
