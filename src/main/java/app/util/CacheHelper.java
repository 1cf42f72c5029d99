package app.util;

import app.main.GameScreen;
import c.sprite.Brush;

/** Shared one-line helpers that several files call under this name. */
public final class CacheHelper {

    /**
     * The brush's place among the buttons that answer their own taps, or -1: a soft key drawn as
     * its own image at its place (c.ui.FocusState.drawFrame). Label soft keys are hit on the bar.
     */
    public static int indexOfBrush(Brush brush) {
        return brush.image != null ? 0 : -1;
    }

    /** The dialog shown over the current screen, or null: the handler its soft keys go to. */
    public static c.sprite.Handler getDefaultHandle() {
        return GameScreen.dialog;
    }

    /** The MIDlet's message goes to the splash's status line. */
    public static void sendMessage(int key, String text) {
        c.engine.TextUtil.setText(c.screen.ServerConfig.status, text);
    }

    /** A sprite set frame's part icon ids. */
    public static byte[] getFrameIds(game.sprite.SpriteTables frame) {
        return frame.iconIds;
    }

    /** A sprite set icon's height. */
    public static int getHeight(game.sprite.CacheEntry icon) {
        return icon.height;
    }

    /** A sprite set icon's x in its sheet. */
    public static int getSourceX(game.sprite.CacheEntry icon) {
        return icon.sourceX;
    }

    /** A sprite set icon's y in its sheet. */
    public static int getSourceY(game.sprite.CacheEntry icon) {
        return icon.sourceY;
    }

    /** The anchor of a part drawn mirrored and rotated: its right edge at the mirrored x. */
    public static int getMirrorRot90Anchor() {
        return javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.RIGHT;
    }

    public static String toText(StringBuilder sb) {
        return sb.toString();
    }

    /** A frame strip's row count. */
    public static int getDefaultLimit(game.sprite.SpriteFrame frames) {
        return frames.rows;
    }

    /** A frame strip's image. */
    public static javax.microedition.lcdui.Image getCounterValue(game.sprite.SpriteFrame frames) {
        return frames.image;
    }

    // The time and number text rendition's (b.sprite.buttonImage) calls.

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String sendMessage(StringBuilder builder) {
        return builder.toString();
    }

    public static String substringSafe(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    public static java.io.DataInputStream getInputOf(app.sprite.ByteBox message) {
        return message.getInput();
    }

    /** The action command (game.sprite.ItemCategory.writeBytes), sent by the command object. */
    public static void sendMessage(app.ui.model.Label label, byte first, byte second, byte third, short value) {
        label.command(first, second, third, value);
    }

    // The effect's (game.sprite.ItemFlagHolder) calls.

    /** The items a unit wears: the local player's inventory; other units hold none here. */
    public static app.sprite.ControlSet[] getCountFrom(game.sprite.Item2 unit) {
        return unit == game.sprite.MapWorld.player ? c.engine.core.Inventory.player.items : null;
    }

    public static String resolvePath(StringBuilder path) {
        return path.toString();
    }

    /** THE canvas (app.main.GameScreen.instance), whose onTick is one step of the game loop. */
    public static game.sprite.Asset getDefaultHandler() {
        return app.main.GameScreen.instance;
    }

    // Class 29's rendition (game.sprite.Progress).

    /** The number of characters on the map (player first). */
    public static int getDefaultEntry() {
        return game.sprite.MapWorld.characters.size();
    }

    // The layer base's (app.sprite.Codec, class 50) list names.

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    // The options menu's (game.sprite.DisplayState) calls.

    /** The numbered settings flags. */
    public static java.util.Hashtable<Integer, Boolean> getContext() {
        return b.app.values.ValueState.flags;
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    // Class 93's rendition (b.sprite.ByteStreamGate): handed on to class 93's, in app.access.ValueAccessor.

    public static String decodeXorChars(short[] table, int offset, int length, int key) {
        return app.access.ValueAccessor.convertRecords(table, offset, length, key);
    }

    public static app.sprite.ControlSet[] getPiecesFor(game.sprite.Item2 unit) {
        return app.access.ValueAccessor.convertRecordsLegacy(unit);
    }

    public static int getOffsetX(game.sprite.Item2 unit) {
        return app.access.ValueAccessor.recordsOf(unit);
    }

    public static boolean isCodeReady() {
        return app.access.ValueAccessor.isReady();
    }

    /** Auto-play is travelling: the watchdog polls faster. */
    public static boolean isEnabled() {
        return app.access.ChatState.paused;
    }
}
