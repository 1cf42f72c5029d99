package app.main2;

/** Bridges of the fireworks (c.sprite.SpriteTicker): the screen, dots, random numbers, a gate. */
public final class GameView {

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    /** The canvas's width (the fireworks work in screen coordinates). */
    public static int getWidth() {
        return app.main.GameScreen.instance.scaledWidth();
    }

    public static void fillRect(c.render.Painter painter, int x, int y, int w, int h) {
        painter.fillScaledRect(x, y, w, h);
    }

    /** A spark: a dot of its size in the current colour. */
    public static void drawDot(c.render.Painter painter, int x, int y, int size) {
        painter.fillScaledRect(x, y, size, size);
    }

    public static int nextInt(java.util.Random random) {
        return random.nextInt();
    }
}
