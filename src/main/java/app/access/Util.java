package app.access;

import app.access.task.Monitor;
import app.util2.Effect;
import game.sprite.Control;
import game.sprite.Item2;
import game.sprite.MapWorld;
import main.IntGate;

import java.util.Vector;

/** Auto-play's helpers: text, whitelist lookup, the hunt switch, exclusion and travel. */
public final class Util {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getCode(Effect effect) {
        return effect.code;
    }

    public static int indexOf(Vector list, int id) {
        return list.indexOf(Integer.valueOf(id));
    }

    /** The hunt attacks while auto-play is on. */
    public static boolean isAutoAttack() {
        return ChatState.ready;
    }

    /** A monster busy with another unit is left alone. */
    public static boolean isExcluded(Item2 monster) {
        return monster.busy;
    }

    public static void reportError(Control control, String text) {
        MapWorld.notice.appendMessage(text, 0);
    }

    public static void startTravel(Monitor monitor, int area) {
        monitor.start(area);
    }

    public static String substring(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }
}
