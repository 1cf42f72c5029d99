package app.main;

/** The main loop as the sprite manager rendition reaches it: ticks, sprite requests, actions. */
public final class GameState {

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    /** The gate of the placeholder. */
    public static int getRenderFlag() {
        return game.main.MainLoop.getMode();
    }

    public static void reportMissing(int id) {
        GameScreen.requestSprite(id);
    }

    public static int getTicks() {
        return GameScreen.tick;
    }

    public static int[][][] getCombos() {
        return game.main.MainLoop.getCombos();
    }
}
