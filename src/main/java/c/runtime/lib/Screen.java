package c.runtime.lib;

/** Bridges of the fireworks: the screen height, and a gate. */
public final class Screen {

    public static int guard() {
        return main.IntGate.getKey();
    }

    /** The canvas's height. */
    public static int getHeight() {
        return app.main.GameScreen.instance.scaledHeight();
    }
}
