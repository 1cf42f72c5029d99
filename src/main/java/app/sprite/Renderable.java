package app.sprite;

import game.sprite.Item2;

/** Bridge of class 93 (app.main2.ChatHelper): the typed-command check, a unit's name. */
public final class Renderable {

    public static boolean check(String typed, String command) {
        return typed != null && typed.equals(command);
    }

    /** Set when a frame asked for a repaint (app.main.GameScreen.dirty). */
    public static boolean isFlagSet() {
        return app.main.GameScreen.dirty;
    }

    public static String describe(Item2 unit) {
        return unit.name;
    }

    public static long timestampOf(Item2 unit) {
        return unit.id;
    }
}
