package main;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Game {

    public static final app.ui.model.Element activeElement = null;

    /** The screen is redrawn: the repaint of the one canvas (b.ui.model.Renderer.refresh). */
    public static void refresh() {
        b.ui.model.Renderer.refresh();
    }
}
