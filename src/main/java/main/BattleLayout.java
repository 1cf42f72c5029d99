package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class BattleLayout {

    public static int getWidth() {
        return IntGate.getKey();
    }
}
