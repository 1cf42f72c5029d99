package app.main;

/** JDK wrapper for the image path; and the gate of the image loader's key getters. */
public final class StringOps {

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    public static int flag() {
        return app.main2.Text.mode();
    }
}
