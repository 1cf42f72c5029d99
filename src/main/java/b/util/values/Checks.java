package b.util.values;

import game.sprite.Item2;

/** Bridge of class 93's rendition (b.sprite.ByteStreamGate): the typed-command check, a unit's name and id. */
public final class Checks {

    public static boolean matches(String typed, String command) {
        return typed != null && typed.equals(command);
    }

    /** Set when a frame asked for a repaint (app.main.GameScreen.dirty). */
    public static boolean isPaused() {
        return app.main.GameScreen.dirty;
    }

    public static String getText(Item2 unit) {
        return unit.name;
    }

    public static long getLongValue(Item2 unit) {
        return unit.id;
    }
}
