package app.ui.model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class IntConstants {

    public static final int value = 0;

    public static void applyPainter(c.render.Painter a0) {
    }
}
