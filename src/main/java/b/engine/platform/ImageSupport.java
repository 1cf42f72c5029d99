package b.engine.platform;

/** The gate of the image loader's decode of the unmasked bytes. */
public final class ImageSupport {

    public static int level() {
        return c.support.bridge.Guards.level();
    }
}
