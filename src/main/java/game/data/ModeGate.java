package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ModeGate {

    public static int getMode() {
        return main.IntGate.getKey();
    }

    public static int getModeValue() {
        return main.LevelGate.getLevel();
    }

    public static int mode() {
        return main.IntGate.getKey();
    }
}
