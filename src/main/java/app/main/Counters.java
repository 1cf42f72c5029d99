package app.main;

import game.sprite.Item2;

/** Bridge of class 93 (app.main2.ChatHelper): a unit's count. */
public final class Counters {

    public static int defaultCount(Item2 unit) {
        return unit.count;
    }
}
