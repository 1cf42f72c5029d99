package c.shared.io;

/** The error report, the log flush and a gate that app.sprite.RecordStoreHelper calls. */
public final class ErrorReporter {

    /** The log line's print, whose text the call no longer carries: it flushes the log stream. */
    public static void refresh() {
        System.out.flush();
    }

    /** Reports the kind of error only, never its message (it can name a store). */
    public static void report(Exception e) {
        System.err.println(e.getClass().getName());
    }

    public static int getLevel() {
        return main.LevelGate.getLevel();
    }
}
