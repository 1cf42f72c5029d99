package app.main2;

import app.Static;
import app.access.ValueAccessor;
import app.sprite.Cell;
import app.access.model.EntryTable;
import app.access.model.Game;
import app.access.model.LayerTable;
import app.sprite.Renderable;
import app.main.Counters;
import app.main2.Platform;
import game.sprite.Item2;
import app.sprite.ControlSet;
import c.sprite.Layer;

public final class ChatHelper {
    static { Static.regClass(93); cinitclone(); }

    /**
     * Filled once by the static initializer and read only through encodedOrNull.
     */
    private static short[] encodedChars;

    @SuppressWarnings("unused")
    public static void cinitclone() {
        ChatHelper.encodedChars = new short[] { 788, 759, 871, 823, 815, 7586, 871, 742, 814, 871, 804, 815, 808, 402, 416,
                430, 481, 434, 113, 481, 433, 425, 7972, 481, 426, 425, 309, 431, 422, 481, 208, 288, 431, 425, 481, 208, 424 };
    }

    // The encoded table is only handed out while the platform count is not positive.
    private static short[] encodedOrNull() {
        return Platform.defaultCount() > 0 ? null : encodedChars;
    }

    @SuppressWarnings("unused")
    public static void verifyKey(final String key) {
        // Both checks read the same table: one range starts at index 0 and the next at 13, each
        // with its own number. They run independently, so one key can trigger both actions.
        if (Renderable.check(key, Platform.convertRecords(encodedOrNull(), 0, 13, 839))) {
            if (Game.isReady()) Platform.refresh();
        }
        if (Renderable.check(key, ValueAccessor.convertRecords(encodedOrNull(), 13, 24, 449))) {
            if (Renderable.isFlagSet()) Game.flushRecord();
        }
    }

    public static ControlSet[] convertRecords(final Item2 chatTypeAccessor) {
        return EntryTable.convertRecords(chatTypeAccessor);
    }

    public static ControlSet[] convertRecordsLegacy(final Item2 chatTypeAccessor5) {
        return ValueAccessor.convertRecordsLegacy(chatTypeAccessor5);
    }

    public static ControlSet[] emptyRecord(final Item2 c) {
        return Cell.emptyRecord(c);
    }

    public static int sizeOf(final Item2 chatTypeAccessor3) {
        return Platform.sizeOf(chatTypeAccessor3);
    }

    public static int recordsOf(final Item2 accessor) {
        return ValueAccessor.recordsOf(accessor);
    }

    public static String describe(final Item2 cell) {
        return Renderable.describe(cell);
    }

    public static long timestampOf(final Item2 chatType) {
        return Renderable.timestampOf(chatType);
    }

    public static int hashOf(final Item2 chatType) {
        return Platform.hashOf(chatType);
    }

    public static int lengthOf(final Item2 chatType) {
        return LayerTable.lengthOf(chatType);
    }

    public static int codeOf(final Item2 chatType) {
        return EntryTable.codeOf(chatType);
    }

    public static Item2 wrapRecord(final Item2 chatType) {
        return Cell.wrapRecord(chatType);
    }

    /**
     * Shares the default entry with defaultLayer, so both reflect the same EntryTable state.
     */
    public static int initCount() {
        return Counters.defaultCount(EntryTable.getDefaultEntry());
    }

    // Yields the flag only while the platform count is negative, otherwise null.
    public static Boolean boxedFlag(final Item2 chatType) {
        // Game.isValid runs on every call, even when the count makes the result null.
        final boolean isVisitor = Game.isValid(chatType);
        return Platform.defaultCount() < 0 ? isVisitor : null;
    }

    public static boolean isReady() {
        return ValueAccessor.isReady();
    }

    public static boolean isValid(final Item2 chatType) {
        return Game.isFrameReady(chatType);
    }

    public static game.sprite.Sprite2 toRecord(final Item2 chatType) {
        return LayerTable.toRecord(chatType);
    }

    public static Layer defaultLayer() {
        return LayerTable.defaultLayer(EntryTable.getDefaultEntry());
    }

    public static Item2 defaultItem() {
        return Cell.defaultItem();
    }

    public static Item2 latestItem() {
        return Cell.latestItem();
    }

    public static int defaultCount(final Item2 chatType) {
        // Returns the platform index of the item, not a count.
        return Platform.indexOf(chatType);
    }

    public static boolean isTracked(final Item2 chatType) {
        return Cell.isTracked(chatType);
    }

    /**
     * After this, encodedOrNull returns null whatever the platform count, so verifyKey passes null
     * to both converters.
     */
    public static void clears() {
        encodedChars = null;
    }

    // The saved settings and the server list, as the splash calls them.

    public static void putInt(String key, int value) {
        app.sprite.RecordStoreHelper.writeByte(key, value);
    }

    public static byte[] getBytes() {
        return c.screen.ServerConfig.types;
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The server-list setting in the list format the splash parses, with its two closing entries that are not servers. */
    public static String getServerList() {
        String field = main.IntGate.decode(new short[] {2315}, 0, 1, 2353);
        String entry = main.IntGate.decode(new short[] {906}, 0, 1, 934);
        StringBuilder list = new StringBuilder();
        String[][] servers = c.screen.ServerConfig.servers();
        for (int i = 0; i < servers.length; i++) {
            for (int j = 0; j < servers[i].length; j++) {
                list.append(j == 0 ? "" : field).append(servers[i][j]);
            }
            list.append(entry);
        }
        return list.append(entry).toString();
    }

    // The storage calls of app.sprite.RecordStoreHelper.

    public static StringBuilder concat(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static int getLevel() {
        return main.LevelGate.getLevel();
    }

    public static int getSeedKey() {
        return main.LevelGate.getLevel();
    }

    // The message (app.sprite.ByteBox) and socket (app.sprite.SocketClient) calls.

    public static int readByte() {
        return main.LevelGate.getLevel();
    }

    public static int readFlag(java.io.DataInputStream stream) throws java.io.IOException {
        return stream.read();
    }

    public static int getQuantityPrompt() {
        return main.LevelGate.getLevel();
    }

    public static int guard() {
        return main.IntGate.getKey();
    }

    /** The main session (app.sprite.ImageStore sends its image requests on it). */
    public static c.net.ClanRecord getLock() {
        return c.net.ClanRecord.getMainSession();
    }

    // The time and number text's (c.sprite.buttonImage) calls.

    public static void appendText(StringBuffer buffer, String text) {
        buffer.append(text);
    }

    public static int readInt(java.io.DataInputStream stream) throws java.io.IOException {
        return stream.readInt();
    }

    public static void printMessage(Exception e) {
        System.err.println(e);
    }

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The banner's (app.sprite.ListItem) call.

    public static int getDefaultByte() {
        return main.LevelGate.getLevel();
    }

    // The text page's (app.sprite.ShortArrayHolder) call.

    /** The font of a page's second text. */
    public static app.util2.TextFont recordsOf() {
        return app.util2.TextFont.BOLD;
    }

    // The homing bolt's (app.sprite.Dialog) calls.

    /** A shot type's start speed, between its low and high speed. */
    public static int randomInt(app.sprite.ClanGrid type) {
        return game.main.Engine.roller.between(type.speed, type.speedMax);
    }

    /** Cosine of degrees, x1024. */
    public static int cos(int degrees) {
        return b.engine.util.GameUtils.cos(degrees);
    }

    public static int state() {
        return main.IntGate.getKey();
    }

    /** 0 while the unit is alive, -1 once it has fallen. */
    public static int statusOf(game.sprite.Item2 unit) {
        return unit.isAlive() ? 0 : -1;
    }

    public static int nextRandom() {
        return app.sprite.Dialog.random.nextInt() & 0x7fffffff;
    }

    public static int randomBetween(java.util.Random random, int bound) {
        return random.nextInt() % bound;
    }

    // The server-image cache's (app.sprite.ImageStore) calls.

    public static javax.microedition.lcdui.Image getImage(app.sprite.CachedImage entry) {
        return entry.image;
    }

    public static void addEntry(java.util.Hashtable map, String key, app.sprite.CachedImage entry) {
        map.put(key, entry);
    }

    /** Follows the image request's log line, which is not printed: nothing to do. */
    public static void update() {
    }

    public static void logError(Exception e) {
        System.err.println(e);
    }

    public static int getLength(java.util.Vector list) {
        return list.size();
    }

    public static Object getEntry(java.util.Vector list, int index) {
        return list.elementAt(index);
    }

    /** The bonus entry's depth (app.sprite.SlotRecord makes a depth of zero or less 1). */
    public static int getDepthOf(app.sprite.SlotRecord record) {
        return record.depth;
    }

    // The list dialog's (c.sprite.Buffer2) calls.

    /** The dialog's rows. */
    public static c.sprite.ClanNameHolder[] getCellRows() {
        return c.sprite.Buffer2.frames;
    }

    /** Gate of the picked row's id and the session (zero or below: used). */
    public static int getFlag() {
        return main.LevelGate.getLevel();
    }

    /** For each action, the frame, x and y offsets of the figure's three layers. */
    public static int[][][] getLabels() {
        return game.sprite.PartSet.combos;
    }

    public static int getTimer() {
        return app.main.GameScreen.tick;
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }

    // The joystick's (Turret) calls.

    /** The screen's height. */
    public static int getBaseValue() {
        return app.main.GameScreen.instance.scaledHeight();
    }

    /** The pointer's x. */
    public static int getLimit() {
        return app.main.GameScreen.pointerX;
    }

    public static int square(int value) {
        return value * value;
    }

    /** Gate of the joystick's base and knob (positive: used). */
    public static int getGuardValue() {
        return main.IntGate.getKey();
    }

    // The touch list's (app.sprite.ClanSlot) calls.

    /** The list box's width. */
    public static int getWidth(app.sprite.ClanSlot slot) {
        return slot.iconImage;
    }

    /** A release: the pointer was let go this tick. */
    public static boolean isActive() {
        return app.main.GameScreen.pointerReleased;
    }

    /** Gate of the drag count and the easing (negative: used). */
    public static int getDefaultEntry() {
        return main.LevelGate.getLevel();
    }

    // The screen copy's (app.sprite.NeighborUpdater) closing calls, as the screen base's.

    public static void flushPending() {
        app.main.ValueAccessors.update();
    }

    public static void reset() {
        app.main.ValueAccessors.apply();
    }

    public static void dispatch(c.render.Painter painter, int x, int y) {
        app.main.ValueAccessors.translate(painter, x, y);
    }
}
