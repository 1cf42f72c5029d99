package model;

/** What main.GatedAccess calls here: no code shows what it flushes, so nothing. */
public final class SinkRelay {

    public static void flush(app.ui.model.ItemSink sink) {
    }
}
