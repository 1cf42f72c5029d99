package c.support.bridge;

/** The image loader's resource path segment and the class whose jar holds the resources. */
public final class Resources {

    public static String pathSegment() {
        return "/";
    }

    public static Class classOf(Class anchor) {
        return anchor;
    }
}
