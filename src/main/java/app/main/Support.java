package app.main;

/** The supervisor's (app.layout.ChatState) notices, its chat label, text and clock. */
public final class Support {

    /** A notice in the notice bubble. */
    public static void print(Object text) {
        game.sprite.MapWorld.notice.appendMessage(String.valueOf(text), 0);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** THE chat label, or null before the supervisor first opens it. */
    public static game.sprite.DefaultLabelHolder getChatLabel() {
        return GameScreen.label;
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static long getTimestamp() {
        return app.values.ChatAccessors.now();
    }
}
