package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class GameState {

    public static int getLevel() {
        return main.LevelGate.getLevel();
    }
}
