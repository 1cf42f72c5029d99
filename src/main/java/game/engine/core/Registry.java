package game.engine.core;

import app.sprite.BoundedVector;
import game.sprite.Figure;
import game.sprite.SpriteItem;
import game.sprite.SpriteLoader;

/** Bridges of the sprite manager: its sprites, its missing list, the local look, and helpers. */
public final class Registry {

    public static SpriteItem[] getSprites() {
        return SpriteLoader.dataPath;
    }

    public static BoundedVector getMissing() {
        return SpriteLoader.bandEdges;
    }

    public static Figure getFigure() {
        return Figure.local;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** JDK wrapper: a new array of the given component type and sizes. */
    public static Object newArray(Class type, int[] dimensions) {
        return java.lang.reflect.Array.newInstance(type, dimensions);
    }

    public static void report(Exception e) {
        c.shared.io.ErrorReporter.report(e);
    }

    /** JDK wrapper: whether free memory has run low (under a tenth of the heap). */
    public static boolean isTrimNeeded() {
        return Runtime.getRuntime().freeMemory() < Runtime.getRuntime().totalMemory() / 10;
    }

    /** A gate pair: the draw of a sprite with no atlas table runs while the two differ. */
    public static int getState() {
        return main.IntGate.getKey();
    }

    public static int getIdleState() {
        return main.LevelGate.getLevel();
    }


    // The effect's (game.sprite.ItemFlagHolder) calls.

    public static String describe(Exception e) {
        return e.toString();
    }

    /** The monster with a server id. */
    public static game.sprite.Sprite2 findActor(int id) {
        return game.sprite.MapWorld.findMonster(id);
    }

    /** The character with a server id. */
    public static game.sprite.Item2 findSprite(int id) {
        return game.core.Globals.items.getItemFlag(id);
    }

    public static short[][] frameSizes() {
        return game.sprite.ItemFlagHolder.table;
    }

    public static boolean isSettled(game.sprite.Particle part) {
        return part.arrived;
    }

    public static int randomBetween(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    public static void removeAt(java.util.Vector parts, int index) {
        parts.removeElementAt(index);
    }

    /** A failed effect ends by itself: nothing else to reset. */
    public static void reset() {
    }

    public static int slopeOf(game.sprite.Particle part, int slope) {
        return slope;
    }
}
