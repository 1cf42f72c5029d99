package game.data;

import app.ui.model.Assets;
import app.ui.model.Buffer;
import app.ui.model.BufferGroup;
import app.ui.model.ByteFactory;
import game.data.Caption;
import app.ui.model.FlagHolder;
import app.ui.model.Handle;
import app.ui.model.HandleOwner;
import app.ui.model.Index;
import app.ui.model.ItemCallback;
import app.ui.model.ItemEntry;
import game.data.ItemHolder;
import app.ui.model.ItemList;
import app.ui.model.ItemSlotEntry;
import app.ui.model.MessageHolder;
import game.data.Owner;
import app.ui.model.Strings;
import app.ui.model.Target;
import app.ui.model.TargetHolder;

import javax.microedition.lcdui.Image;

// Static accessors; each one only reads or acts when its gate check passes, else returns a default.
public final class Accessors {

    /**
     * True only when both hold: no spare count above zero and the enabled flag set. A spare count
     * of zero with the flag off still gives false.
     */
    public static boolean hasNoSpare() {
        return getSpareCount() <= 0 && FlagHolder.enabled;
    }

    public static Buffer[] getBuffers(BufferGroup il) {
        return getSpareCount() <= 0 ? il.buffers : null;
    }

    /**
     * Clears only when the record count is negative; otherwise nothing happens.
     */
    public static void clearAll(ByteFactory il) {
        if (main.CounterGate.getRecordCount() < 0) {
            il.clearAll();
        }
    }

    public static String getStatusLabel() {
        return LabelGate.getLevel() >= 0 ? "hồng ngọc" : null;
    }

    public static int getScoreValue(Owner il) {
        return ChatAccessors.activeCount() > 0
                ? il.scoreValue : 0;
    }

    /**
     * The gate is strict here, so a spare count of exactly zero yields null, unlike getBuffers,
     * which passes at zero.
     */
    public static MessageHolder getMessageHolder(ItemEntry il) {
        return getSpareCount() < 0 ? il.getMessageHolder() : null;
    }

    public static int getRowCount(int i) {
        return main.ChatHelper.countRows() > 0
                ? Index.findByIndex(i) : 0;
    }

    public static ItemCallback getCallback(ItemHolder il) {
        return CallbackGate.getCount() >= 0
                ? il.callback : null;
    }

    public static int getLevelValue() {
        return ChatAccessors.activeCount() > 0
                ? Assets.levelValue : 0;
    }

    public static Target getTarget(TargetHolder il) {
        return HandleGate.getState() < 0
                ? il.target : null;
    }

    public static String getWelcomeText() {
        return LabelGate.getLevel() >= 0
                ? "Xin chào!" : null;
    }

    public static String getDefaultText() {
        return LabelGate.getLevel() > 0
                ? Strings.DEFAULT_TEXT : null;
    }

    public static String getCardLabel() {
        return LabelGate.getLevel() >= 0
                ? "Mã thẻ" : null;
    }

    public static Image getEmblemImage() {
        return main.ChatHelper.countRows() > 0
                ? Assets.iconImage : null;
    }

    public static ItemSlotEntry[] getSlotEntries() {
        return LabelGate.getLevel() > 0
                ? Caption.DEFAULT_ENTRIES : null;
    }

    /**
     * Passes when the row count is zero, while setRelayLevel below needs at least one row, so
     * values can be read when they cannot be set.
     */
    public static int[] getRelayValues(Owner il) {
        return main.ChatHelper.countRows() >= 0
                ? il.values : null;
    }

    /**
     * With no rows the call is silently skipped; callers get no sign that the level was not
     * applied.
     */
    public static void setRelayLevel(ItemEntry il, short level, short val) {
        if (main.ChatHelper.countRows() > 0) {
            il.setLevel(level, val);
        }
    }

    public static Caption getCaptionAt(short i) {
        return main.CaptionGate.getState() < 0
                ? Assets.getEntry(i) : null;
    }

    public static byte getFlagByteValue() {
        return main.CaptionGate.getState() < 0
                ? Assets.flagByteValue : 0;
    }

    /**
     * Passes at a gate state of zero, which getCaptionAt and getFlagByteValue reject.
     */
    public static String getOfflineText() {
        return main.CaptionGate.getState() <= 0
                ? Strings.OFFLINE_TEXT : null;
    }

    public static String getOnlineText() {
        return ChatAccessors.activeCount() >= 0
                ? Strings.ONLINE_TEXT : null;
    }

    public static Handle getHandle(HandleOwner il) {
        return HandleGate.getState() < 0
                ? il.handle : null;
    }

    /**
     * Returns 0 when the gate fails, so callers cannot tell it from a real count of zero.
     */
    public static int getMaxIndex(ItemList il, int i) {
        return LabelGate.getLevel() > 0
                ? il.countValue(i) : 0;
    }

    public static String getGiveText() {
        return ChatAccessors.activeCount() >= 0
                ? "Cho" : null;
    }

    public static long getLongValue(ItemEntry il) {
        return LabelGate.getLevel() >= 0
                ? il.longValue : 0L;
    }
}
