package app.main2;

/** Bridges of the homing arrow: units' and objects' sizes, its frame ids, a gate. */
public final class Layout {

    public static int status() {
        return main.LevelGate.getLevel();
    }

    public static int unitHeight(game.sprite.Item2 unit) {
        return unit.height;
    }

    public static int buildingX(Object object) {
        return ((game.sprite.Item2) object).x;
    }

    /** The arrow's sprite ids by direction group (0 along, 1 diagonal, 2 across). */
    public static int[] frameIds(int[] frames) {
        return frames;
    }
}
