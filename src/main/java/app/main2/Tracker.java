package app.main2;

/** The image cache entry's (app.sprite.CachedImage) constructor hook: nothing to count. */
public final class Tracker {

    public static void track() {
    }
}
