package app.main;

import game.sprite.Item2;

/** Bridge of class 93 (app.main2.ChatHelper): a unit's count. */
public final class Counters {

    public static int defaultCount(Item2 unit) {
        return unit.count;
    }

    /** The unit's count (class 93's rendition, b.sprite.ByteStreamGate). */
    public static int getCodeTotal(Item2 unit) {
        return unit.count;
    }
}
