package main;

import main.ImageHolder;
import model.exitRequested;
import model.typeA;
import app.ui.model.ItemGroup;
import app.ui.model.ItemSink;
import app.ui.model.ItemAction;
import app.ui.model.ItemPanel;
import model.Record;
import model.Item2;
import model.IntConstants;
import app.ui.model.ItemIcon;
import model.Strings;
import model.BaseProcessor;
import model.cellH;
import model.Painter;
import app.ui.model.ItemCallback;
import model.ClickSink;
import game.data.ChatAccessors;
import game.data.SessionAccessors;
import game.data.LimitAccessors;
import game.data.Accessors;
import game.data.SlotAccessors;

import javax.microedition.lcdui.Image;

/**
 * Static getters and forwarding calls, each of which only acts when its state check passes.
 */
public final class ChatHelper {
	
	/**
	 * The callback runs only while the chat count is above zero. At zero the click is dropped.
	 */
	public static void notifyClick(ItemCallback callback, ClickSink sink) {
        if (ChatAccessors.getCount() > 0) {
            callback.onClick(sink);
        }
    }
	
	/**
	 * A zero amount counts as inactive and yields 0, not the limit.
	 */
	public static int getCapacityLimit() {
        return (SessionAccessors.getAmount() > 0) ? IntConstants.CAPACITY_LIMIT : 0;
    }

    public static String getNoticeText() {
        return (LocalAccessors.getState() > 0) ? Strings.NOTICE : null;
    }

    /**
     * Remaining must be strictly negative. Because && short-circuits, panel.isReady is read only
     * in that case.
     */
    public static boolean isPendingValue(ItemCallback panel) {
        return LimitAccessors.getRemaining() < 0 && panel.isReady;
    }

    public static void notifyInt(ItemPanel panel, int value) {
        if (Accessors.getBaseValue() <= 0) panel.setCount(value);
    }

    public static void notifyRange(int level) {
        if (getStateLevel() <= 0) Painter.setLevel(level);
    }

    public static int getCounterValue(ItemSink counter) {
        return (SlotAccessors.getSlotCount() >= 0) ? counter.slotValue : 0;
    }

    /**
     * Returns FLAG_VALUE only while remaining is below zero. Zero or above gives 0.
     */
    public static int getZeroIfNegative() {
        return (LimitAccessors.getRemaining() < 0) ? IntConstants.FLAG_VALUE : 0;
    }

    public static int getFallbackCount(ItemAction action) {
        return (LimitAccessors.getRemaining() < 0) ? action.slotValue : 0;
    }

    public static void flushItem(ItemGroup item) {
        if (LevelAccessors.getLevel() <= 0) item.reset();
    }

    public static int getStatusCap() {
        return (SlotAccessors.getSlotCount() > 0) ? GameMidlet.statusValue : 0;
    }

    public static void notifyItemIcon(ItemIcon icon, int value) {
        if (SlotAccessors.getSlotCount() >= 0) ImageHolder.setValue(icon, value);
    }

    /**
     * Returns null unless the base value is negative, so callers must handle null.
     */
    public static String getWarningText() {
        return (Accessors.getBaseValue() < 0) ? "Thông báo từ máy chủ" : null;
    }

    public static int getItemCount(ItemCallback item) {
        return (LevelAccessors.getLevel() < 0) ? item.count : 0;
    }

    public static byte getFlagByte(Item2 item) {
        return (LocalAccessors.getState() >= 0) ? item.flagByte : 0;
    }

    /**
     * A chat count of zero still passes this check, unlike notifyClick.
     */
    public static int getPrefixValue() {
        return (ChatAccessors.getCount() >= 0) ? ImageCache.PREFIX : 0;
    }

    public static void setRange(int a, int b, int c, int d) {
        if (LocalAccessors.getState() > 0) cellH.setRange(a, b, c, d);
    }

    public static String getPromptText() {
        return (SessionAccessors.getAmount() >= 0) ? "Bạn có muốn dùng " : null;
    }

    public static String getFallbackLabel() {
        return (Accessors.getBaseValue() <= 0) ? Strings.FALLBACK : null;
    }

    public static void notifyFlag(typeA item, boolean flag) {
        if (LevelAccessors.getLevel() < 0) item.setFlag(flag);
    }

    /**
     * The ternary evaluates only the chosen branch, so record is dereferenced only when the state
     * level is at most zero.
     */
    public static int getRecordLevel(Record record) {
        return (getStateLevel() <= 0) ? record.level : 0;
    }

    public static String getDefaultLabelText() {
        return (getStateLevel() < 0) ? Strings.DEFAULT_LABEL : null;
    }

    /**
     * Returns the shared array itself, not a copy. A zero amount still passes; only a negative one
     * yields null.
     */
    public static Image[] getImageArray() {
        return (SessionAccessors.getAmount() >= 0) ? ImageCache.images : null;
    }

    public static int getCapacityValue() {
        return (LocalAccessors.getState() >= 0) ? BaseProcessor.capacity : 0;
    }

    public static void notifyTitle(ItemCallback callback) {
        if (LocalAccessors.getState() > 0) callback.showTitle();
    }

    public static void resetHandler() {
        if (Accessors.getBaseValue() <= 0) exitRequested.reset();
    }
}
