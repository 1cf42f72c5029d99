package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LengthGate {

    public static int getLength() {
        return main.LevelGate.getLevel();
    }
}
