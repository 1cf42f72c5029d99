/*
 * Passes auto-play's host calls straight to the game: the message list, the player's walk and
 * target, the screen tick, a unit's effects and owner, and thread start and sleep. Only the two
 * sleeps do more than one field access or call, and they differ in what happens on an interrupt.
 */
package app.access.core;

import app.access.task.Monitor;
import app.main.GameScreen;
import app.sprite.BoundedVector;
import app.util2.Effect;
import game.sprite.Item2;
import game.sprite.MapWorld;
import main.IntGate;
import main.LevelGate;

/** Auto-play's host calls: messages, moves, timing, units' effects and owners, threads. */
public final class Host {

    public static void addMessage(BoundedVector messages, String text, int kind, Object data, boolean replace) {
        messages.addElement(text);
    }

    public static void cancelMove() {
        MapWorld.player.position = null;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /**
     * An interrupt ends the wait early and is swallowed here, so callers need no try block.
     */
    public static void delay(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Unlike delay, an interrupt reaches the caller as InterruptedException.
     */
    public static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    public static Effect[] getEffects(Item2 unit) {
        return unit.effects;
    }

    public static int getMode() {
        return LevelGate.getLevel();
    }

    public static Item2 getOwner(Item2 player) {
        return player.owner;
    }

    public static int getTick() {
        return GameScreen.tick;
    }

    /**
     * Tests the map at the unit's own x and y.
     */
    public static boolean isBlocked(Item2 unit) {
        return MapWorld.isBlocked(unit.x, unit.y);
    }

    /** The player's target is marked. */
    public static boolean isMarked(Item2 unit) {
        // Compares references, so only the exact object held as the player's target counts.
        return unit == MapWorld.player.target;
    }

    public static boolean isRunning(Monitor monitor) {
        return monitor.running;
    }

    public static void start(Thread thread) {
        thread.start();
    }
}
