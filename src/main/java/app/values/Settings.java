package app.values;

/** The supervisor's (app.layout.ChatState) settings flag, the player's skill, the alert and a gate. */
public final class Settings {

    /** Gate of the notice's start time (zero or above: it is read). */
    public static int stepMeter() {
        return main.IntGate.getKey();
    }

    /** Dialogs and overlays over the map are closed before the chat label opens. */
    public static void flushAll() {
        app.access.ChatState.clearAll();
    }

    /** A numbered settings flag is set. */
    public static boolean isEnabled(int flag) {
        return b.app.values.ValueState.isFlagged(flag);
    }

    public static int getY(Object unit) {
        return ((game.sprite.Item2) unit).y;
    }

    /** The index of the player's skill in use. */
    public static int getGuideValue() {
        return java.util.Arrays.asList(c.sprite.Layer.skills).indexOf(c.sprite.Layer.current);
    }

    /** The alert: its text in the notice bubble. */
    public static void setAlert(String title, String text, int kind) {
        game.sprite.MapWorld.notice.appendMessage(text, kind);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
