package app.engine.core;

import app.sprite.SpriteLoader;
import game.sprite.Figure;
import game.sprite.SpriteItem;

/** Bridges of the sprite manager rendition: its sprites and missing list, the local look, helpers. */
public final class Engine {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static SpriteItem[] getSlots() {
        return SpriteLoader.slots;
    }

    public static app.sprite.BoundedVector getMissingLog() {
        return SpriteLoader.bandEdges;
    }

    /** A gate pair: the draw of a sprite with no atlas table runs while the two differ. */
    public static int getPhase() {
        return game.engine.core.Registry.getState();
    }

    public static int getTargetPhase() {
        return game.engine.core.Registry.getIdleState();
    }

    public static Object newArray(Class type, int[] dimensions) {
        return game.engine.core.Registry.newArray(type, dimensions);
    }

    public static void reportError(Exception e) {
        game.engine.core.Registry.report(e);
    }

    public static Figure getCurrentRef() {
        return game.engine.core.Registry.getFigure();
    }

    public static boolean isLowMemory() {
        return game.engine.core.Registry.isTrimNeeded();
    }
}
