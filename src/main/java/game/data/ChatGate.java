package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ChatGate {

    public static int gateLevel() {
        return main.IntGate.getKey();
    }

    public static int phase() {
        return main.LevelGate.getLevel();
    }
}
