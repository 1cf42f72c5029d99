package guard.labels;

/** Gate of the auto-play task handle's dialog sweep (model.ReadyTask; positive: it runs). */
public final class ClanModeFlags {

    public static int getCount() {
        return main.IntGate.getKey();
    }
}
