package app.main;

import app.sprite.ControlSet;
import b.app.TextUtils;
import b.app.values.ChatAccessors;
import b.app.values.Accessors;
import b.app.values.TextOutput;
import b.app.values.ValueState;
import b.app.values.ValueUtils;
import app.main.Display2;
import app.main.TextFormat;
import b.Static;

import java.util.Random;

public final class ValueAccessors{

    public static int combineRange(int x1,int y1,int x2,int y2){

        int dx = ValueUtils.isValidIndex((x2 - x1));
        int dy = ValueUtils.isValidIndex((y2 - y1));

        if (Accessors.getBaseValue() < 0) {
            return Math.max(dx, dy);
        }

        else return 0;

    }

    public static String formatLong(long pIDs) {
        // The gap is divided by 1000 and taken from 30: a gap of 12500 gives 12, leaving 18; gaps
        // over 30000 clamp to 0.
        int totalSeconds = (int) ((ChatAccessors.getZoneLabel() - pIDs) / 1000L);
        int Seconds = 30 - totalSeconds;
        if (Seconds < 0) {Seconds = 0;}
        int minutes;
        // This branch runs only when pIDs is more than 30000 ahead, so totalSeconds is below -30
        // and Seconds exceeds 30.
        if (Seconds > 60) {
            minutes = Seconds / 60;
            return TextUtils.getTable(TextFormat.formatText(ChatAccessors.appendDigits(new StringBuilder(), minutes), TextFormat.getText(currentArray(), 0, 1, 1450)));
        }
        else {
            return TextUtils.getTable(TextFormat.formatText(ChatAccessors.appendDigits(new StringBuilder(), Seconds),TextOutput.getEntries(currentArray(),1,1,1377)));
        }
    }

    public static void resetIfFlagged() {
        if(ValueState.isFlagged(521)){
            ChatAccessors.resetState(521);
        }
        else{
            TextOutput.sendText(Display2.getDefaultLabel(), Accessors.getIndex(currentArray(), 2, 13, 1318),0  );
        }
    }

    public static boolean isItemPresent(int itemId) {
        for (ControlSet item : ValueUtils.getItems(ValueState.getValues())) {
            // Empty slots are skipped, and the first match ends the scan.
            if (item != null && ChatAccessors.getLevel(Display2.getSlotIndex(item)) == itemId) {
                return true;
            }
        }
        return false;
    }
    public static boolean isElapsed(long t,long pid) {
        // The test is strictly greater, so a gap exactly equal to pid is not yet elapsed.
        return (ChatAccessors.getZoneLabel() - t) > pid;
    }

    public static boolean sameText(String t1, String t2) {
        t1 = Display2.getTable(TextUtils.trimText(t1, TextUtils.getIndex(currentArray(), 15, 2, 581), ChatAccessors.getMinimum()));
        t2 = Display2.getTable(TextUtils.trimText(t2,Accessors.getIndex(currentArray(), 17, 2, 2524), ChatAccessors.getMinimum()));
        return (ChatAccessors.getPositiveCount() > 0)
                ? t1.equalsIgnoreCase(t2)
                : false;
    }

    public static void applyCode(int code) {
        // The cast keeps only the low 16 bits, so a code of 40000 arrives as -25536.
        TextUtils.setByteValues (
                ValueState.getCurrentValues(),
                (byte) 0,
                (byte) 1,
                (byte) -1,
                (short) code
        );
    }

    // Encoded text data, read through the decoding helpers with an offset, length and key
    private static short[] encodedText;
    
    public static void cinitclone() {
        encodedText = new short[] {1479, 1298, 1389, 1358, 1490, 1352, 1345, 1286, 1349, 1493, 1286, 1394, 1378, 1386, 1394, 537, 566, 2432, 2479};
        Random random = new Random();
    }
    
    private static short[] currentArray() {
        // This yields null when getPositiveCount() is not positive, or after clears(), and callers
        // pass that null on to the decoding helpers.
        return (ChatAccessors.getPositiveCount() > 0)
                ? encodedText
                : null;
    }
    
    static {
        Static.regClass(64);
        cinitclone();
    }
    
    public static void clears() {
        encodedText = null;
    }


    // The screen base's and the canvas base's calls under this name.

    public static int getState() {
        return main.LevelGate.getLevel();
    }

    public static int getDefaultInt() {
        return main.LevelGate.getLevel();
    }

    public static void logText(Exception e) {
        e.printStackTrace();
    }

    /** A screen that opens starts with no key slot raised. */
    public static void resetLayer() {
        java.util.Arrays.fill(GameScreen.keyPressed, false);
    }

    /** A screen that opens starts with no pointer release pending. */
    public static void clearCounter() {
        GameScreen.pointerReleased = false;
    }

    /** Moves the painter's origin by x and y: the screen base passes minus the origin, to draw in screen coordinates. */
    public static void drawBackground(c.render.Painter painter, int x, int y) {
        painter.translateScaled(x, y);
    }

    public static void translate(c.render.Painter painter, int x, int y) {
        drawBackground(painter, x, y);
    }

    /** The soft keys have been handled: the pointer release is used up. */
    public static void update() {
        clearCounter();
    }

    /** The soft keys have been handled: no key slot stays raised. */
    public static void apply() {
        resetLayer();
    }

    public static boolean isLocked(Object item) {
        return item != null;
    }

    /** The screen that shows without the soft-key bar: the splash, which loads and connects. */
    public static game.sprite.BaseProcessor getNextScreen() {
        return GameScreen.mainMenu;
    }

    public static boolean isFlagSet() {
        return GameScreen.pointerReleased;
    }

    public static short getSlotIndex(game.sprite.ClanCapacity hotspot) {
        return hotspot.left;
    }

    public static game.sprite.alignment getHotspot(game.sprite.ClanCapacity hotspot) {
        return hotspot.bubble;
    }

    public static void refreshPanel() {
        GameScreen.dirty = true;
    }

    public static int getCount(java.util.Vector list) {
        return list.size();
    }

    public static Object getItem(java.util.Vector list, int index) {
        return list.elementAt(index);
    }

    public static int getLevel(game.sprite.Item2 unit) {
        return unit.health;
    }

    public static void scan() {
        GameScreen.dirty = true;
    }

    // The network reader's (b.sprite.bossRef) and connect runner's (game.sprite.ButtonSet) calls.

    public static int getCurrentDepth() {
        return main.LevelGate.getLevel();
    }

    public static byte readByte(java.io.DataInputStream stream) throws java.io.IOException {
        return stream.readByte();
    }

    /** The session key. */
    public static byte[] read(c.net.ClanRecord record) {
        return record.sessionKey;
    }

    public static String getName(java.io.DataInputStream stream) throws java.io.IOException {
        return stream.readUTF();
    }

    /** The flag the server sent in the handshake. */
    public static boolean isLocked() {
        return GameMidlet.paused;
    }

    public static int getCount() {
        return main.LevelGate.getLevel();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The notice bubble's (game.sprite.ConfigUpdater) calls.

    public static int getGuardValue() {
        return main.LevelGate.getLevel();
    }

    public static int getTimer(game.sprite.ItemSlotEntry bubble) {
        return bubble.timer;
    }

    public static void clear(java.util.Vector list) {
        list.removeAllElements();
    }

    /** A bubble whose last message is done slides out and no longer follows its actor. */
    public static boolean isPaused(game.sprite.ConfigUpdater notice) {
        return notice.done;
    }

    public static int getDelay(game.sprite.ConfigUpdater notice) {
        return notice.delay;
    }

    public static int getTick() {
        return GameScreen.tick;
    }

    public static game.sprite.BaseProcessor getDialog() {
        return GameScreen.dialog;
    }

    /** The notice's keyword event: the screen is redrawn. */
    public static void triggerEvent() {
        GameScreen.dirty = true;
    }

    public static int getItemValue(game.sprite.Item2 unit) {
        return unit.id;
    }

    // The time and number text rendition's (b.sprite.buttonImage) calls.

    public static StringBuilder appendText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static StringBuilder appendLong(StringBuilder builder, long value) {
        return builder.append(value);
    }

    /** The action command object (class 16), for its rendition game.sprite.ItemCategory. */
    public static app.ui.model.Label getHeaderText() {
        return app.ui.model.Label.getInstance();
    }

    // The effect's (game.sprite.ItemFlagHolder) calls.

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    /** The clock the effects take their start times by (ms). */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getTimestampNow() {
        return System.currentTimeMillis();
    }

    /** Gate of the effect's accessors. */
    public static int getValue() {
        return main.IntGate.getKey();
    }

    /** A strip's frame height. */
    public static int heightOf(game.sprite.SpriteFrame frames) {
        return frames.height;
    }

    public static int randomBelow(int n) {
        return game.main.Engine.roller.roll(n);
    }

    public static int randomBetween(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    /** JDK wrapper: sine of degrees, x1000. */
    public static int valueAt(int degrees) {
        return (int) Math.round(Math.sin(Math.toRadians(degrees)) * 1000);
    }

    /** The count of an effect's pieces. */
    public static int valueAt(java.util.Vector parts) {
        return parts.size();
    }


    /** The starburst's (game.sprite.PlasmaField) index: the value's size. */
    public static int lookupIndex(int value) {
        return value < 0 ? -value : value;
    }

    // The text entry's (game.sprite.TextBoxSaveListener) calls.

    /** The label of the editor's OK command. */
    public static String getDefaultName() {
        return game.sprite.TextEditor.OK.getLabel();
    }

    /** Shows the game canvas again in place of the TextBox. */
    public static void clearAll(GameScreen screen) {
        javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }

    /** Gate of the full-screen switch (zero or below: it is switched on). */
    public static int getBackgroundCount() {
        return main.LevelGate.getLevel();
    }

    /** The bonus entry's count (b.sprite.BonusHolder makes a count of zero or less 1). */
    public static int getCount(b.sprite.BonusHolder holder) {
        return holder.labels;
    }

    // The layer base's (app.sprite.Codec, class 50) list names.

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The options menu's (game.sprite.DisplayState) calls.

    /** The setting that refreshState toggles. */
    public static boolean isUnlocked() {
        return game.sprite.Item2.visible;
    }

    /** A toggle's saved entry: the setting's record, 0 or 1 (the splash reads these back). */
    public static void addEntry(String key, int value) {
        app.main2.ChatHelper.putInt(key, value);
    }

    /** The mode setting, 0 or 1. */
    public static int getMode() {
        return game.sprite.ModeState.mode;
    }

    /** The numbered settings flag 8885 that updateDisplay toggles. */
    public static boolean isBusy() {
        return ValueState.isFlagged(8885);
    }

    /** Turns a numbered settings flag over. */
    public static void bind(java.util.Hashtable<Integer, Boolean> flags, int flag) {
        if (flags.remove(flag) == null) flags.put(flag, Boolean.TRUE);
    }

    /** The setting that updateFlags toggles. */
    public static boolean isMarked() {
        return game.sprite.Item2.enabled;
    }

    /** The item entry's label: the program holds none (empty). */
    public static String getTimeout() {
        return "";
    }

    public static String getKey() {
        return "";
    }

    /** Menu texts: the program holds none of them (empty). */
    public static String getNames() {
        return "";
    }

    public static String getTitle() {
        return "";
    }

    public static String getEmptyText() {
        return "";
    }

    /** The slot list form of the menu: not used by this program. */
    public static boolean isLabelEnabled() {
        return false;
    }

    // Class 93's rendition (b.sprite.ByteStreamGate).

    /** THE inventory's items by slot (c.engine.core.Inventory.player). */
    public static app.sprite.ControlSet[] getPiecesOf(game.sprite.Item2 unit) {
        return c.engine.core.Inventory.player.items;
    }

    public static game.sprite.Item2 getPiece(game.sprite.Item2 unit) {
        return unit.target;
    }

    public static game.sprite.Item2 getCodeAnimation() {
        return game.sprite.MapWorld.player;
    }

    public static game.sprite.Item2 getCodeSprite3() {
        return game.sprite.MapWorld.player.target;
    }

    /** True for the unit the player aims at. */
    public static boolean isActive(game.sprite.Item2 unit) {
        return unit == game.sprite.MapWorld.player.target;
    }

    // The auto-play supervisor's (app.layout.ChatState) calls.

    /** Gate of the supervisor's elapsed time (negative: it is read). */
    public static int readFlag() {
        return main.LevelGate.getLevel();
    }

    /** Before the nudge: the flag reset (class 64's resetIfFlagged). */
    public static void resetState() {
        resetIfFlagged();
    }

    /** The player's target; the player itself while it has none (the nudge is then beside the player). */
    public static game.sprite.Item2 getTarget() {
        return game.sprite.MapWorld.player.target != null ? game.sprite.MapWorld.player.target : game.sprite.MapWorld.player;
    }

    /** The player's skills, of which the supervisor restores the recorded one. */
    public static c.sprite.Layer[] getSelection() {
        return c.sprite.Layer.skills;
    }
}
