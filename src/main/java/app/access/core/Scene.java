/*
 * Lets auto-play reach the scene: the map id, unit positions, the player's walk, its whitelist,
 * and messages and text drawn on screen. The whitelist is one static Vector shared by all callers,
 * swapped whole by setWhitelist and handed out by getWhitelist whatever controller is passed.
 */
package app.access.core;

import app.access.ChatState;
import app.access.task.Monitor;
import app.main.GameScreen;
import app.sprite.Position;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.Control;
import game.sprite.Item2;
import game.sprite.MapWorld;
import main.IntGate;

import java.util.Vector;

/** Auto-play's reach into the scene: the area, positions, moves, its whitelist and its text. */
public final class Scene {

    /** The monster type ids auto-play may hunt; empty means any. */
    private static Vector whitelist = new Vector();

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /**
     * Decimal text, for example 42 gives "42".
     */
    public static String describe(int code) {
        return String.valueOf(code);
    }

    /**
     * The font takes the anchor before the colour, so the last two arguments swap places here.
     */
    public static void drawText(TextFont font, Painter painter, String text, int x, int y, int color, int anchor) {
        font.drawString(painter, text, x, y, anchor, color);
    }

    public static int getAreaId() {
        return MapWorld.mapId;
    }

    public static int getLoadState() {
        return IntGate.getKey();
    }

    public static Monitor getMonitor() {
        return Monitor.getInstance();
    }

    public static Item2 getTarget(Item2 player) {
        return player.target;
    }

    public static int getTextColor() {
        return 0xFFFFFF;
    }

    /**
     * Returns the shared list itself, so changes made to it are seen by every caller.
     */
    public static Vector getWhitelist(ChatState controller) {
        return whitelist;
    }

    /**
     * Replaces the reference; later getWhitelist calls return this list.
     */
    public static void setWhitelist(Vector list) {
        whitelist = list;
    }

    public static int getX(Item2 unit) {
        return unit.x;
    }

    public static int getY(Item2 unit) {
        return unit.y;
    }

    /** The player walks to the first position (mode 1) or to the second (mode 2). */
    public static void move(Control control, Position from, Position to, int mode) {
        // Any mode other than 1 picks the second position: mode 2 with to at (5, 9) walks the
        // player to (5, 9).
        Position goal = mode == 1 ? from : to;
        MapWorld.player.walkTo(goal.x, goal.y);
    }

    public static int nextFrame() {
        return GameScreen.tick;
    }

    /**
     * Copies the unit's x and y into the given position.
     */
    public static void setPosition(Position position, Item2 unit) {
        position.x = unit.x;
        position.y = unit.y;
    }

    public static void showMessage(GameScreen screen, String text, int kind) {
        MapWorld.notice.appendMessage(text, kind);
    }
}
