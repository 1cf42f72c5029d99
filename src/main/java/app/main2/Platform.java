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
        return GameScreen.instance.scaledWidth();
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

    /** True while the session is connected and the calling thread is its writer (NetStatus.running). */
    public static boolean hasKey(c.net.ClanRecord session) {
        return app.main.NetStatus.running(session);
    }

    public static void printMessage(java.io.DataInputStream stream) throws java.io.IOException {
        stream.close();
    }

    /** The scenery's images: the server-image cache. */
    public static java.util.Hashtable imageCache() {
        return app.sprite.ImageStore.cache;
    }

    /** A scenery type's image key: the type as text. */
    public static Object getOwnerId(int type) {
        return String.valueOf(type);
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
        return effect.x;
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

    // The server-image cache's (app.sprite.ImageStore) calls.

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The lookups left before a missing image is asked for again. */
    public static int getDuration(app.sprite.CachedImage entry) {
        return entry.duration;
    }

    public static void release(app.sprite.ByteBox message) {
        if (message != null) message.close();
    }

    // Class 93's (app.main2.ChatHelper) calls.

    public static int defaultCount() {
        return LevelGate.getLevel();
    }

    public static String convertRecords(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /** The unit's place in the map's character list (player first), or -1. */
    public static int sizeOf(game.sprite.Item2 unit) {
        return game.sprite.MapWorld.characters.indexOf(unit);
    }

    public static int hashOf(game.sprite.Item2 unit) {
        return unit.count;
    }

    /** The unit's place in the map's character list (player first), or -1. */
    public static int indexOf(game.sprite.Item2 unit) {
        return game.sprite.MapWorld.characters.indexOf(unit);
    }

    // The bonus entry's (app.sprite.SlotRecord, class 30) calls.

    public static String applyTable(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    // The list dialog's (c.sprite.Buffer2) calls.

    /** The screen's width (scaled px). */
    public static int getScreenWidth() {
        return GameScreen.instance.scaledWidth();
    }

    /** Gate of the dialog's row offsets (zero or below: used). */
    public static int getStatus() {
        return LevelGate.getLevel();
    }

    /** The dialog's reset: the screen is redrawn. */
    public static void refreshStamp() {
        GameScreen.instance.repaint();
    }

    public static void closeSession(app.sprite.ByteBox message) {
        if (message != null) message.close();
    }

    public static boolean isVisible(c.sprite.Brush brush) {
        return brush.enabled;
    }

    /** A tap: the pointer was released this tick. */
    public static boolean isDirty() {
        return GameScreen.pointerReleased;
    }

    /** A rounded panel (framed false) or a plain one. */
    public static void drawTile(Painter painter, int x, int y, int width, int height, int color, boolean framed) {
        game.sprite.alignment.drawTiles(painter, x, y, width, height, color, framed);
    }

    public static short getShortValue(game.sprite.PartFrame frame) {
        return (short) frame.id;
    }


    // The joystick's (Turret) calls.

    /** True while the pointer is down. */
    public static boolean getFlagOne() {
        return GameScreen.pointerDown;
    }

    /** The key slots pressed (raised on a press; the taker clears them). */
    public static boolean[] getImage() {
        return GameScreen.keyPressed;
    }

    /** Gate of the joystick's press and distance (zero or below: used). */
    public static int getGuardValue() {
        return LevelGate.getLevel();
    }

    /** The player's control state. */
    public static int countOf(Object control) {
        return ((game.sprite.Control) control).state;
    }

    // The touch list's (app.sprite.ClanSlot) calls.

    /** True while the pointer is down. */
    public static boolean isModernVersion() {
        return GameScreen.pointerDown;
    }

    /** The vertical easing's fraction (low four bits). */
    public static int getOffsetY(app.sprite.ClanSlot slot) {
        return slot.bitCount;
    }

    // Auto-play's (app.access.ChatState) calls.

    /** A property kept in the record store, or null. */
    public static String getProperty(String key) {
        return RecordStoreHelper.readString(key);
    }

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static app.util2.TextFont getSmallFont() {
        return app.util2.TextFont.PLAIN;
    }

    public static int length(String text) {
        return text.length();
    }

    public static void moveTo(int x, int y) {
        game.sprite.MapWorld.player.walkTo(x, y);
    }

    /** The player takes the monster as its target, the control turns to attacking, and the auto-attack rule runs. */
    public static void interact(game.sprite.Control control, game.sprite.Item2 target) {
        control.state = 2;
        game.sprite.MapWorld.player.target = target;
        c.sprite.bossHealth.updateSlot();
    }

    public static int getLocalId() {
        return game.sprite.MapWorld.player.id;
    }

    /** The player stands still. */
    public static boolean isIdle() {
        return game.sprite.MapWorld.player.position == null;
    }

    // The screen copy's (app.sprite.NeighborUpdater) soft keys and input.
    public static final NeighborSlots brush = new NeighborSlots(0);
    public static final NeighborSlots cache = new NeighborSlots(1);
    public static final NeighborSlots owners = new NeighborSlots(2);
    public static final NeighborSlots state = brush;
    public static final NeighborSlots chat = brush;
}
