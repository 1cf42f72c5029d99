package app.main2;

/** Bridge of the dialog chrome (c.ui.FocusState): a JDK wrapper, the soft key last hit, a gate. */
public final class Session {

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /** The soft-key area last hit: 0 left, 1 centre, 2 right, -1 none (game.sprite.BaseProcessor). */
    public static int getSelectedIndex() {
        return game.sprite.BaseProcessor.chatLimits;
    }

    public static int getRenderMode() {
        return main.LevelGate.getLevel();
    }
}
