package app.core.runtime;

/** Gate of the bonus entry (app.sprite.SlotRecord, class 30). */
public final class RuntimeFlags {

    public static int activeCount() {
        return main.IntGate.getKey();
    }
}
