package c.game.logic;

/** Bridges of the homing arrow: a map object's height, the draw of a frame, a gate. */
public final class Renderer {

    public static int status() {
        return main.LevelGate.getLevel();
    }

    public static int buildingHeight(Object object) {
        return ((game.sprite.Item2) object).height;
    }

    public static void draw(c.render.Painter painter, int id, int x, int y, int transform, int anchor) {
        app.sprite.ShotFrames.draw(painter, id, x, y, transform, anchor);
    }
}
