package model;

/** What game.model.Accessors calls here: no code shows what the count tells, so nothing. */
public final class Canvas2 {

    public static void notifyCount(int count) {
    }
}
