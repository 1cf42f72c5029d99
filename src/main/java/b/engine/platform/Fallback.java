package b.engine.platform;

/** The gate of the image loader's plain fallback load. */
public final class Fallback {

    public static int state() {
        return c.support.bridge.Checks.state();
    }
}
