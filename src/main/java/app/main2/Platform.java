package app.main2;

import app.main.GameScreen;
import app.sprite.RecordStoreHelper;
import c.render.Painter;
import c.screen.ServerConfig;
import c.screen.ServerMenu;
import game.sprite.BaseProcessor;
import main.IntGate;
import main.LevelGate;

/** Shared one-line helpers that many files call under this name. */
public final class Platform {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getState() {
        return LevelGate.getLevel();
    }

    /** A saved setting, or -1 when none is saved. */
    public static int readInt(String key) {
        return RecordStoreHelper.readFirstByte(key);
    }

    public static String[] getServerNames() {
        return ServerConfig.names;
    }

    /** The server the player picked in the server menu, or -1. */
    public static int getDefaultServer() {
        return ServerMenu.chosen;
    }

    public static void fillRect(Painter painter, int x, int y, int w, int h) {
        painter.fillScaledRect(x, y, w, h);
    }

    public static int getWidth() {
        return GameScreen.instance.exitRequestedWidth();
    }

    public static String trim(String text) {
        return text.trim();
    }

    public static BaseProcessor getMenu() {
        return new ServerMenu();
    }

    // The storage calls of app.sprite.RecordStoreHelper and app.sprite.TaggedEntry.

    public static int getLevel() {
        return LevelGate.getLevel();
    }

    public static void close(java.io.DataInputStream input) throws java.io.IOException {
        input.close();
    }

    public static String getDataPath() {
        return app.main.DeviceInfo.getName();
    }

    public static int platformFlag() {
        return game.main.BattleStateUtil.getSecondary();
    }

    public static short getX(app.sprite.ClanCapacity hotspot) {
        return hotspot.left;
    }

    public static game.sprite.alignment getOwner(app.sprite.ClanCapacity hotspot) {
        return hotspot.entry;
    }

    public static void refresh() {
        GameScreen.dirty = true;
    }

    public static void flush() {
        app.main.ValueAccessors.clearCounter();
    }

    /** True while the session is connected; the writer thread runs while it is. */
    public static boolean hasKey(c.net.ClanRecord session) {
        return session.caretY;
    }

    public static void printMessage(java.io.DataInputStream stream) throws java.io.IOException {
        stream.close();
    }

    public static java.util.Hashtable imageCache() {
        return c.sprite.DefaultsRegistry.cursorState;
    }

    public static Object getOwnerId(int type) {
        return new Integer(type);
    }

    public static int getMaxWidth() {
        return game.sprite.MapWorld.camera.width;
    }

    // The time and number text's (c.sprite.buttonImage) calls.

    public static int getZoneOffset() {
        return LevelGate.getLevel();
    }

    public static int getField(java.util.Calendar calendar, int field) {
        return calendar.get(field);
    }

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static String substringFrom(String text, int begin) {
        return text.substring(begin);
    }

    /** Gate of the marquee text (app.sprite.RetryController) and c.sprite.ClickSink. */
    public static int guard() {
        return LevelGate.getLevel();
    }

    public static boolean isActive(c.net.ClanRecord session) {
        return session.isBusy();
    }

    // The banner's (app.sprite.ListItem) calls.

    /** The banner's countdown ended: it is no longer pending, so it is no longer drawn. */
    public static void flushPending() {
        app.sprite.ListItem.hasPending = false;
    }

    public static app.util2.TextFont getSubtitleFont() {
        return app.util2.TextFont.PLAIN;
    }

    // The history row's (app.sprite.MenuWidget) calls.

    public static app.util2.TextFont getTitleFont() {
        return app.util2.TextFont.BOLD;
    }

    public static app.util2.TextFont getBodyFont() {
        return app.util2.TextFont.PLAIN;
    }

    /** The row's first line (element 0; more elements mark a longer text). */
    public static String[] getLabel(app.sprite.MenuWidget row) {
        return row.lines;
    }

    /** Layout 2's second line, also a piece of app.access.ChatState's status: nothing. */
    public static String getStatusText() {
        return "";
    }

    /** The gate of ShortLookup's session (positive: the session is used). */
    public static int getCount() {
        return main.IntGate.getKey();
    }

    // The text page's (app.sprite.ShortArrayHolder) call.

    /** The screen's width. */
    public static int getSizeValue() {
        return game.sprite.MapWorld.camera.width;
    }


    // The one-shot animation's (app.sprite.ScheduledTask) calls.

    public static app.sprite.AnimFrame[] getHandle(app.sprite.AnimFrame[] set) {
        return set;
    }

    public static int getOffsetX(app.sprite.AnimFrame frame) {
        return frame.dx;
    }

    /** The local player's name (whose animations they are). */
    public static String getPlayerName() {
        return game.sprite.MapWorld.player.name;
    }


    // The animated effect's (c.sprite.ClickSink) calls.

    public static String toText(int value) {
        return String.valueOf(value);
    }

    /** The owner's action: 0 standing, 1 walking. */
    public static int getAction(game.sprite.Item2 owner) {
        return owner.position == null ? 0 : 1;
    }

    public static int getSpriteX(c.sprite.ClickSink effect) {
        return effect.bitCount;
    }

    public static int getObjectX(game.sprite.Item2 unit) {
        return unit.x;
    }

    /** 1 draws it mirrored. */
    public static int getOrder(c.sprite.ClickSink effect) {
        return effect.titleText;
    }

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
