/*
 * Gives auto-play's controller one-statement access to the world: the local player and its focus
 * and target, the map's shared control state, Vector reads, text decoding, the font and the record
 * store. Each method reads or writes one field or passes one call on, so it keeps no state of its
 * own.
 */
package app.access.core;

import app.access.ChatState;
import app.sprite.RecordStoreHelper;
import app.util2.Effect;
import app.util2.TextFont;
import game.sprite.Control;
import game.sprite.Item2;
import game.sprite.MapWorld;
import main.IntGate;
import main.LevelGate;

import java.util.Vector;

/** Auto-play's reach into the world: the local player, its control state, lists and the saved properties. */
public final class Client {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus
     * one.
     */
    public static Object elementAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static int sizeOf(Vector list) {
        return list.size();
    }

    public static int getAmount(Effect effect) {
        return effect.amount;
    }

    /**
     * getContext and getControl both return the same MapWorld.control, so changes made through
     * either are seen through the other.
     */
    public static Control getContext() {
        return MapWorld.control;
    }

    public static Control getControl() {
        return MapWorld.control;
    }

    /** The unit the player faces off against, or null. */
    public static Item2 getFocus(Item2 player) {
        return player.owner;
    }

    public static TextFont getFont() {
        return TextFont.PLAIN;
    }

    public static int getHealth(Item2 unit) {
        return unit.health;
    }

    public static int getPhase() {
        return LevelGate.getLevel();
    }

    public static Item2 getSession() {
        return MapWorld.player;
    }

    /**
     * The repaint goes to the game screen's shared instance, not to the given control.
     */
    public static void invalidate(Control control) {
        app.main.GameScreen.instance.repaint();
    }

    /** Auto-play is on. */
    public static boolean isActive(ChatState controller) {
        // Reads the static ChatState.ready, so the answer is the same for any controller passed.
        return ChatState.ready;
    }

    public static void logError(Exception e) {
        e.printStackTrace();
    }

    /**
     * Returns the code unchanged, for example 7 gives 7.
     */
    public static int mapCode(int code) {
        return code;
    }

    /** A property kept in the record store, so it lasts between starts. */
    public static void setProperty(String key, String value) {
        // Goes through RecordStoreHelper, so the value outlives this run of the program.
        RecordStoreHelper.writeString(key, value);
    }

    public static void setTarget(Item2 player, Item2 target) {
        player.target = target;
    }

    /**
     * Integer.parseInt gives 12 for "12" and throws NumberFormatException for null, empty or
     * non-digit text such as "1a".
     */
    public static int toInt(String text) {
        return Integer.parseInt(text);
    }
}
