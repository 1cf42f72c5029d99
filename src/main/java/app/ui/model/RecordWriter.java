package app.ui.model;

/** What game.data.app.ui.model.ClanModeFlags calls here: the first commit holds no code that shows what is written, so nothing. */
public final class RecordWriter {

    public static void refresh(c.render.Painter painter) {
    }

    public static void write(int value) {
    }
}
