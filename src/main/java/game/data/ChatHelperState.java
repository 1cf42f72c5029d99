package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ChatHelperState {

    public static int getLevel() {
        return main.LevelGate.getLevel();
    }
}
