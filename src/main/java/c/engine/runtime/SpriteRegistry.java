package c.engine.runtime;

import game.sprite.ClanModeFlags;
import c.sprite.ClickSink;

/** Bridges of the animated effect: its data by id, its mode, loop, spot, the effect list, a gate. */
public final class SpriteRegistry {

    public static ClanModeFlags getData(int id) {
        return ClickSink.findData(id);
    }

    /** The art quality folder (as the sprite manager's). */
    public static int decodeChars() {
        return game.engine.core.Data.getQuality();
    }

    public static boolean equalsText(String a, String b) {
        return a.equals(b);
    }

    /** The frame sequence (class 73's flat list). */
    public static short[] getFrames(ClanModeFlags data) {
        return data.frameSequence;
    }

    /** Its mode: 0 proximity, 1 once, 2 random loop, 3 once, 4 follow the owner, 5 by its facing. */
    public static int getMode(ClickSink effect) {
        return effect.bandEdges;
    }

    public static int getLoopStart(ClickSink effect) {
        return effect.dataPath;
    }

    public static int getSpriteY(ClickSink effect) {
        return effect.y;
    }

    public static int getFacing(game.sprite.Item2 owner) {
        return owner.facing;
    }

    /** The list the map screen ticks and paints effects in. */
    public static java.util.Vector getActiveList() {
        return game.sprite.MapWorld.effects;
    }

    public static int guard() {
        return main.IntGate.getKey();
    }
}
