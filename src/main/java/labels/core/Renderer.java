package labels.core;

/** The gate of the image loader's decode of the unmasked bytes. */
public final class Renderer {

    public static int getStatus() {
        return c.support.bridge.Guards.level();
    }
}
