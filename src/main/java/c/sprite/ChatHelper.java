package c.sprite;

import game.sprite.ClanModeFlags;
import game.sprite.Item2;

/** Bridges of the auto-attack rule (bossHealth) and the animated effect (ClickSink). */
public final class ChatHelper {

    /** Busy firing (its shot is still in the air). */
    public static boolean isBusy(Item2 unit) {
        return unit.busy;
    }

    /** A dialog over the screen pauses the game. */
    public static boolean isPaused() {
        return app.main.GameScreen.dialog != null;
    }

    public static boolean isMoving(Item2 unit) {
        return unit.position != null;
    }


    // The animated effect's (ClickSink) calls.

    public static StringBuilder copyText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /** A resource by path, or null. */
    public static java.io.InputStream openStream(String path) {
        return ChatHelper.class.getResourceAsStream(path);
    }

    /** The sequences by the owner's action (class 73's sixteen slots). */
    public static short[][] getFrameSets(ClanModeFlags data) {
        return data.sequences;
    }

    /** Gate of the animated effect's accessors. */
    public static int guard() {
        return main.LevelGate.getLevel();
    }

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
