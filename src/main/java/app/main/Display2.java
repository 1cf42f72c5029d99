package app.main;

import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** Shared one-line helpers that several files call under this name. */
public final class Display2 {

    public static boolean isFree(Brush brush) {
        return brush.isTapped();
    }

    public static int getWidth() {
        return GameScreen.instance.scaledWidth();
    }

    public static Brush centerCommandOf(BaseProcessor screen) {
        return screen == null ? null : screen.sessionBonus;
    }

    public static int getSlotIndex(app.sprite.ControlSet item) {
        return c.engine.core.Inventory.indexOf(item);
    }

    public static String getTable(String text) {
        return text.trim();
    }

    // The network reader's (b.sprite.bossRef) and connect runner's (game.sprite.ButtonSet) calls.

    public static int getPageCount() {
        return main.IntGate.getKey();
    }

    public static int getItemCount() {
        return main.LevelGate.getLevel();
    }

    public static int getLevel() {
        return main.IntGate.getKey();
    }

    /** The session's handler: the message dispatcher. */
    public static game.sprite.PacketHandler getLevel(c.net.ClanRecord record) {
        return record.bridge;
    }

    public static game.sprite.PacketHandler getSlot(c.net.ClanRecord record) {
        return record.bridge;
    }

    /** A connect attempt failed: the session is closed and its handler told. */
    public static void resetItem(c.net.ClanRecord record) {
        record.stop();
        record.bridge.setVisible(record.enabled);
    }

    /** A sprite set frame's part x offsets. */
    public static short[] getXOffsets(game.sprite.SpriteTables frame) {
        return frame.xOffsets;
    }

    /** A sprite set icon's width. */
    public static int getWidth(game.sprite.CacheEntry icon) {
        return icon.width;
    }

    /** The anchor of a part drawn mirrored: its right edge at the mirrored x. */
    public static int getMirrorAnchor() {
        return javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.RIGHT;
    }

    // The notice bubble's (game.sprite.ConfigUpdater) calls.

    /** THE notice bubble: the one the map screen updates and paints (game.sprite.MapWorld.notice). */
    public static game.sprite.ConfigUpdater getDefaultLabel() {
        return game.sprite.MapWorld.notice;
    }

    public static int[][] getGrid(game.sprite.ConfigUpdater notice) {
        return notice.grid;
    }

    public static int getObjectX(game.sprite.Item2 unit) {
        return unit.x;
    }

    public static int getScreenWidth() {
        return game.sprite.MapWorld.camera.width;
    }

    public static Object firstElement(java.util.Vector list) {
        return list.firstElement();
    }

    public static void drawSlot(game.sprite.ItemSlotEntry bubble, c.render.Painter g, int x, int y, int facing) {
        bubble.paint(g, x, y, facing);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The time and number text rendition's (b.sprite.buttonImage) calls.

    public static int getOffset() {
        return main.LevelGate.getLevel();
    }

    public static int getLevel(java.util.Calendar calendar, int field) {
        return calendar.get(field);
    }

    public static String substringSafe(String text, int begin) {
        return text.substring(begin);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The effect's (game.sprite.ItemFlagHolder) calls.

    /** A unit's x. */
    public static int getBaseValue(game.sprite.Item2 unit) {
        return unit.x;
    }

    /** The template of an item the unit wears, or null. */
    public static app.sprite.ItemRecord getKeyBytes(app.sprite.ControlSet item) {
        return app.sprite.ItemRegistry.findItem(item.shortCode);
    }

    /** Gate of the effect's strip setup. */
    public static int getMode() {
        return main.LevelGate.getLevel();
    }


    /** JDK wrapper: the starburst's random numbers. */
    public static int nextRandom(java.util.Random random) {
        return random.nextInt();
    }

    // The bonus entry's rendition (b.sprite.BonusHolder, class 30).

    public static String buildTable(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The entry's creation time (ms). */
    public static long getDefaultTitle3() {
        return System.currentTimeMillis();
    }

    /** Gate of the list node rendition's (b.sprite.ChatFlags) list. */
    public static int getDeputyRoleLabel() {
        return main.LevelGate.getLevel();
    }

    // The options menu's (game.sprite.DisplayState) calls.

    /** Menu texts: the program holds none of them (empty). */
    public static String getCount() {
        return "";
    }

    public static String getCounter() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }

    /** The item entry's label: none. */
    public static String getLabelOrNull(String key) {
        return null;
    }

    public static void setCellLabel(String label) {
        game.sprite.LabelSet.cellLabel = label;
    }

    // Class 93's rendition (b.sprite.ByteStreamGate).

    public static String decodeCode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getRate() {
        return main.LevelGate.getLevel();
    }

    /** Asks the canvas for a repaint. */
    public static void applyExit() {
        GameScreen.dirty = true;
    }

    /** The unit's place in the map's character list (player first), or -1. */
    public static int getIndex(game.sprite.Item2 unit) {
        return game.sprite.MapWorld.characters.indexOf(unit);
    }

    public static int getCount(Object unit) {
        return ((game.sprite.Item2) unit).count;
    }

    /** The unit's place in the map's character list (player first), or -1. */
    public static int getCodeOffsetOrZero(Object unit) {
        return game.sprite.MapWorld.characters.indexOf(unit);
    }

    // The watchdog's (app.core.layout.PollingTask) calls.

    /** The watchdog polls while auto-play is on. */
    public static boolean isPaused() {
        return app.access.ChatState.ready;
    }

    /** An automatic action holds the player's control. */
    public static boolean isActiveTask() {
        return game.sprite.MapWorld.control.state != 0;
    }

    public static int getCountValue(java.util.Vector list) {
        return list.size();
    }
}
