package app.values;

/** The supervisor's (app.layout.ChatState) notice bubble and chat label. */
public final class Labels {

    /** THE notice bubble. */
    public static game.sprite.ConfigUpdater getDefaultEntry() {
        return app.main.Display2.getDefaultLabel();
    }

    /** The notice bubble comes back in with its messages. */
    public static void label(game.sprite.ConfigUpdater notice) {
        notice.done = false;
    }

    /** The chat label is shown. */
    public static void showLabel(game.sprite.DefaultLabelHolder label) {
        app.core.ChatFlags.shown = label != null;
    }

    /** Gate of the supervisor's last pass time (zero or above: it is read). */
    public static int getMinimumOrZero() {
        return main.IntGate.getKey();
    }
}
