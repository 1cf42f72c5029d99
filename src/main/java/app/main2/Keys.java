package app.main2;

/** The key gate that c.render.Painter reads. */
public final class Keys {

    public static int keyHash() {
        return StringDecoder.keyHash();
    }
}
