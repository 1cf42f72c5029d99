package app.sprite;

import main.IntGate;

/** Gates, an append and the error report of the message and socket classes. */
public final class Display2 {

    public static int getPlayerName() {
        return IntGate.getKey();
    }

    public static int guard() {
        return IntGate.getKey();
    }

    public static void describe(String message) {
        System.err.println(message);
    }

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    // The marquee text's (app.sprite.RetryController) calls.

    public static String defaultText() {
        return "";
    }

    public static int textWidth(app.util2.TextFont font, String text) {
        return font.stringWidth(text);
    }
}
