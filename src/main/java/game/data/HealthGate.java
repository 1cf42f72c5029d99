package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class HealthGate {

    public static int getHealth() {
        return main.IntGate.getKey();
    }
}
