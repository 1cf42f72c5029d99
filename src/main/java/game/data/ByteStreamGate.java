package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ByteStreamGate {

    public static int readCountIfEnabled() {
        return main.LevelGate.getLevel();
    }
}
