package model;

/** What main.GatedAccess calls here: the first commit holds no code that shows what it flushes, so nothing. */
public final class SinkRelay {

    public static void flush(app.ui.model.ItemSink sink) {
    }
}
