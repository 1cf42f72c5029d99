package labels.core;

/** The image loader's resource path segment and the class whose jar holds the resources. */
public final class Loaders {

    public static String getSeparator() {
        return c.support.bridge.Resources.pathSegment();
    }

    public static Class resolve(Class anchor) {
        return c.support.bridge.Resources.classOf(anchor);
    }
}
