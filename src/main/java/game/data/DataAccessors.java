package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class DataAccessors {

    public static int getCount() {
        return main.IntGate.getKey();
    }
}
