package app.core.values;

/** Gate of the layer base (app.sprite.Codec, class 50). */
public final class Flags {

    public static int getStatus() {
        return main.IntGate.getKey();
    }
}
