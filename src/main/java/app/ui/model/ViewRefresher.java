package app.ui.model;

/** What game.data.ClanModeFlags calls here, handed on to the real holder. */
public final class ViewRefresher {

    /** The screen is redrawn: the repaint of the one canvas (b.ui.model.Renderer.refresh). */
    public static void refresh() {
        b.ui.model.Renderer.refresh();
    }
}
