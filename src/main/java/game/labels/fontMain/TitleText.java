package game.labels.fontMain;

import c.net.ClanRecord;
import main.IntGate;

/** The connect runner's reads of the session, the time, and a gate. */
public final class TitleText {

    public static int getHeaderState() {
        return IntGate.getKey();
    }

    /** The writer thread the runner has just made. */
    public static Thread writerThread(ClanRecord record) {
        return record.writerThread;
    }

    /** The time the connection was made. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** True while the session is connected. */
    public static boolean isConnected(ClanRecord record) {
        return record.connected;
    }

    // The text entry's (game.sprite.TextBoxSaveListener) calls.

    /** Gate of the listener's editor (positive: the editor is used). */
    public static int getDefaultCount() {
        return IntGate.getKey();
    }

    /** The game canvas the text entry returns to. */
    public static app.main.GameScreen getCanvas() {
        return app.main.GameScreen.instance;
    }

    // The paged text field's (game.sprite.CellNeighbor) default label and hint: none.

    public static String getDefaultLabel() {
        return "";
    }
}
