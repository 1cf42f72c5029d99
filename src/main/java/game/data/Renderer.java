package game.data;

/** What game.data.app.ui.model.ClanModeFlags calls here: no code shows what the three entries draw, so nothing. */
public final class Renderer {

    public static void render(c.render.Painter painter, app.ui.model.Entry first, app.ui.model.Entry second, app.ui.model.Entry third) {
    }
}
