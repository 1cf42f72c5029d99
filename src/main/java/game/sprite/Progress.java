package game.sprite;

import b.Static;

/**
 * Static helpers that forward depth, total and pair-combining queries to scene, cache and
 * main-value utilities. Loading the class registers it and then runs cinitclone.
 */
public final class Progress {
    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        b.util.game.Scene.getDepthValue();
    }

    public static int getDepth() {
        return b.util.game.Scene.getDepthValue();
    }

    public static int getDepthOf() {
        return app.util.CacheHelper.getDefaultEntry();
    }

    /**
     * The result is whatever combineValues returns for the pair; no comparison happens here.
     */
    public static int min(int first, int second) {
        return app.main.MainValues.combineValues(first, second);
    }

    public static int getWidth(int idx, int total) {
        return app.main.MainValues.min(idx, total);
    }

    public static int getTotal() {
        return b.util.game.Scene.getTotalValue();
    }

    public static void clears() {
    }
}
