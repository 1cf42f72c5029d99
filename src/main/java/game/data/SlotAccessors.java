package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class SlotAccessors {

    public static int getSlotCount() {
        return main.IntGate.getKey();
    }
}
