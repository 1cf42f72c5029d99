package app.ui.model;

/** The banner rendition's (TimerSource) pending state and a gate. */
public final class ClanSpeedHelper {

    /** True while a banner is pending (schedule sets it, the end of its countdown clears it). */
    public static boolean isRunning() {
        return TimerSource.hasPending;
    }

    public static int getCount() {
        return main.LevelGate.getLevel();
    }

    // The name table (app.ui.model.LookupTable, class 76).

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
