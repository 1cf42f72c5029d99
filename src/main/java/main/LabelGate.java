package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LabelGate {

    public static int getLabelA() {
        return LevelGate.getLevel();
    }
}
