package c.support.bridge;

import app.sprite.EncryptedImageLoader;

/** JDK wrapper for the image path; and the class the image loader reads its resources through. */
public final class Strings {

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    public static Class anchor() {
        return EncryptedImageLoader.class;
    }
}
