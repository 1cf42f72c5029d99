package c.game;

/** Bridges of the homing arrow (c.sprite.Accessors): its x, a map object's width. */
public final class Bounds {

    public static int gainOf(c.sprite.Accessors arrow) {
        return arrow.x;
    }

    public static int buildingWidth(game.sprite.Item2 object) {
        return object.width;
    }
}
