package app.ui.model;

/** The banner rendition's (TimerSource) pending state and a gate. */
public final class ClanSpeedHelper {

    /** True while a banner is pending (schedule sets it, the end of its countdown clears it). */
    public static boolean isRunning() {
        return TimerSource.exitRequested;
    }

    public static int getCount() {
        return main.LevelGate.getLevel();
    }
}
