package b.engine.platform;

/** The image loader's resource path segment and the class whose jar holds the resources. */
public final class Environment {

    public static String directory() {
        return c.support.bridge.Resources.pathSegment();
    }

    public static Class locate(Class anchor) {
        return c.support.bridge.Resources.classOf(anchor);
    }
}
