package app.ui.model;

/** What game.data.app.ui.model.ClanModeFlags calls here: no code shows what is written, so nothing. */
public final class RecordWriter {

    public static void refresh(c.render.Painter painter) {
    }

    public static void write(int value) {
    }
}
