package game.core.system;

/** The error report, the log flush and a gate that game.sprite.RecordStoreHelper calls. */
public final class Diagnostics {

    /** The log line's print, whose text the call no longer carries: it flushes the log stream. */
    public static void recordWillStore() {
        System.out.flush();
    }

    /** Reports the kind of error only, never its message (it can name a store). */
    public static void popoff(Exception e) {
        System.err.println(e.getClass().getName());
    }

    public static int level() {
        return main.LevelGate.getLevel();
    }
}
