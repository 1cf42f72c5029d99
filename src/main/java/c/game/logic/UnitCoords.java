package c.game.logic;

/** Bridges of the homing arrow: a unit's y, the arrow's y. */
public final class UnitCoords {

    public static int unitY(game.sprite.Item2 unit) {
        return unit.y;
    }

    public static int gainOffsetOf(c.sprite.Accessors arrow) {
        return arrow.y;
    }
}
