package labels.core;

/** JDK wrapper for the image path; and the class the image loader reads its resources through. */
public final class Paths {

    public static StringBuilder join(StringBuilder sb, String text) {
        return sb.append(text);
    }

    public static Class getOwner() {
        return c.support.bridge.Strings.anchor();
    }
}
