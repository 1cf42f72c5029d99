package app.main;

/** The gate of the canvas base's pointer release, under this name. */
public final class ReleaseState {

    public static int releaseFlag() {
        return StringDecoder.keyHash();
    }
}
