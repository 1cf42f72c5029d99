package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ModeState {

    public static int getMode() {
        return main.LevelGate.getLevel();
    }
}
