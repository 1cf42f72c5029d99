package app.values;

/** The gate of the sprite set's frame table. */
public final class Timing {

    public static int getSpriteMode() {
        return main.IntGate.getKey();
    }
}
