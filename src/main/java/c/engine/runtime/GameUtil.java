package c.engine.runtime;

import game.sprite.ClanModeFlags;
import game.sprite.Item2;

/** Bridges of the animated effect: lists, the player, its draw, the missing list, a gate. */
public final class GameUtil {

    /** The ids of effects whose data is missing (which a download would fetch). */
    public static final java.util.Vector missing = new java.util.Vector();

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static java.util.Vector getLabel3() {
        return missing;
    }

    public static int size(java.util.Vector list) {
        return list.size();
    }

    public static Object elementAt(java.util.Vector list, int index) {
        return list.elementAt(index);
    }

    public static int readByte(String text) {
        return Integer.parseInt(text);
    }

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    public static boolean contains(int x, int y, int w, int h, int px, int py) {
        return px >= x && px < x + w && py >= y && py < y + h;
    }

    public static Item2 getPlayer() {
        return game.sprite.MapWorld.player;
    }

    /** 0 while the owner stands, 1 while it walks. */
    public static int getOwnerState(Item2 owner) {
        return owner.position == null ? 0 : 1;
    }

    public static void draw(ClanModeFlags data, c.render.Painter painter, int frame, int x, int y, int flip, int anchor) {
        data.drawFrame(painter, frame, x, y, flip, anchor);
    }

    /** A failed draw leaves nothing behind to clear. */
    public static void clearState() {
    }

    public static void printError(Exception e) {
        System.err.println(e);
    }
}
