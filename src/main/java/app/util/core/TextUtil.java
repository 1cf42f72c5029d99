package app.util.core;

/** StringBuilder wrapper, and an item template's code. */
public final class TextUtil {

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static int getId(app.sprite.ItemRecord template) {
        return template.code;
    }
}
