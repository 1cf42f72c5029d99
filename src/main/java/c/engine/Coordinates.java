package c.engine;

/** A unit's y (feet), for the homing missile's rendition (app.sprite.Sprite). */
public final class Coordinates {

    public static int getY(game.sprite.Item2 unit) {
        return unit.y;
    }
}
