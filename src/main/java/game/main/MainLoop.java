package game.main;

import app.main.GameScreen;
import game.sprite.PartSet;

/** The main loop as the sprite manager reaches it: the tick count, sprite requests, the actions. */
public final class MainLoop {

    public static int getTick() {
        return GameScreen.tick;
    }

    public static void requestSprite(int id) {
        GameScreen.requestSprite(id);
    }

    public static int[][][] getCombos() {
        return PartSet.combos;
    }

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    /** The gate of the sprite manager's placeholder. */
    public static int getMode() {
        return main.LevelGate.getLevel();
    }
}
