package app.main2;

/** Gate of the fireworks' (c.sprite.SpriteTicker) accessors. */
public final class GameState {

    public static int guard() {
        return main.IntGate.getKey();
    }
}
