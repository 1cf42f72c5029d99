package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ChargeGate {

    public static int currentValue() {
        return main.LevelGate.getLevel();
    }
}
