package game.engine.util;

import main.IntGate;

/** An int append and a gate. */
public final class TextTools {

    public static StringBuilder decodeXorChars(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static int isEnabledFlag() {
        return IntGate.getKey();
    }

    // The marquee text's (game.sprite.buttons) calls.

    public static String getDefaultText() {
        return "";
    }

    public static int lookupCode(app.util2.TextFont font, String text) {
        return font.stringWidth(text);
    }
}
