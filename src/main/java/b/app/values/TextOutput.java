package b.app.values;

import game.sprite.ConfigUpdater;
import main.IntGate;

/** The decoder, and a notice shown in the notice bubble, under these names. */
public final class TextOutput {

    public static String getEntries(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static void sendText(ConfigUpdater notice, String text, int kind) {
        notice.appendMessage(text, kind);
    }
}
