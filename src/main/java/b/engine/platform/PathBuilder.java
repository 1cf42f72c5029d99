package b.engine.platform;

/** JDK wrapper for the image path; and the class the image loader reads its resources through. */
public final class PathBuilder {

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    public static Class root() {
        return c.support.bridge.Strings.anchor();
    }
}
