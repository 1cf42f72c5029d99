package c.engine.runtime;

import game.sprite.ClanModeFlags;
import c.sprite.ClickSink;

/** Bridges of the animated effect (c.sprite.ClickSink): its data, frame index, loop, random, a gate. */
public final class AnimUtil {

    /** Reads the frame data of an effect of ids 101-199 from the resource at path (class 73's second reader). */
    public static void readIntValue(ClanModeFlags data, String path) {
        data.loadFromPath(path);
    }

    /** The effect id the data is for. */
    public static int isActive(ClanModeFlags data) {
        return data.id;
    }

    public static void removeAt(java.util.Vector list, int index) {
        list.removeElementAt(index);
    }

    /** The ids of the effects made so far. */
    public static java.util.Vector getUsedIds() {
        return ClickSink.registry;
    }

    public static int getFrameIndex(ClickSink effect) {
        return effect.selectedIndex;
    }

    /** low to high - 1 (low when the range is empty). */
    public static int random(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    /** The last frame of a proximity effect's loop (caretY). */
    public static int getLoopEnd(ClickSink effect) {
        return effect.caretY;
    }

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
