package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ChatFlags {

    public static int getGridFlag() {
        return main.LevelGate.getLevel();
    }
}
