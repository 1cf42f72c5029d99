package game.sprite;

/** Set to 1 once the canvas is created. */
public final class CanvasState {

    public static int created;
}
