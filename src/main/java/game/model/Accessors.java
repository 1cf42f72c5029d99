package game.model;

import model.ItemFlagHolder;
import model.ItemSlotEntry;
import model.Sprite;
import model.DefaultSlot;
import model.SlotInfo;
import app.ui.model.ItemAction;
import model.tickCount;
import model.Card;
import model.Buffer;
import model.Strings;
import model.Layer;
import model.Item2;
import model.Canvas2;
import model.TableData;
import model.GameFlags;
import game.data.Callback;

/**
 * Each public member reads its value only when a static gate call passes that member's own
 * comparison. Otherwise it returns 0 for ints, false for booleans or null for references, and the
 * void members do nothing, so callers must handle those results.
 */
public final class Accessors {

    /**
     * The field is read only while getRankLabel is strictly negative; at zero or above the result
     * is 0, so a stored count of 0 and a failed gate look the same to the caller.
     */
    public static int getTickCount(tickCount tickCount) {
        return main.CounterGate.getRankLabel() < 0 ? tickCount.tickCount : 0;
    }

    public static String getGiveBeanText() {
        return ChatAccessors.getHashKey() >= 0 ? "Cho \u0111\u1eadu" : null;
    }

    public static int getItemCount(SlotInfo slot) {
        return BattleStateUtil.getTimerValue() > 0 ? slot.getSlots : 0;
    }

    public static int getWeight(ItemAction action) {
        return main.CounterGate.getRankLabel() < 0 ? action.getWeight : 0;
    }

    /**
     * This uses the private getHashKey, which reads LevelGate, not ChatAccessors.getHashKey; a
     * level of 0 still passes because the test is less than or equal.
     */
    public static int getHashOffset(Item2 item) {
        return getHashKey() <= 0 ? item.byteTable : 0;
    }

    public static int getMaxLevelValue() {
        return ChatHelper.getRelayStatus() < 0 ? main.FlagHolder.getCount : 0;
    }

    public static String getPlayerLabel() {
        return CounterGate.getMemberCount() >= 0 ? Strings.getRelayErrorText : null;
    }

    public static int getLevelFromHolder(Sprite sprite) {
        return BattleStateUtil.getTimerValue() > 0 ? sprite.getRelayLevel : 0;
    }

    /**
     * An int argument selects this overload over getSize(Buffer); it calls ChatHelper.getSize only
     * when ChatAccessors.getHashKey is zero or more.
     */
    public static int getSize(int item) {
        return ChatAccessors.getHashKey() >= 0 ? ChatHelper.getSize(item) : 0;
    }

    /**
     * At a member count of exactly 0, this returns 0 while getDefaultFlag, which accepts zero,
     * still returns ItemFlagHolder.DEFAULT.
     */
    public static int getBitCount(Layer layer) {
        return CounterGate.getMemberCount() > 0 ? layer.bitCount : 0;
    }

    public static ItemFlagHolder getDefaultFlag() {
        return CounterGate.getMemberCount() >= 0 ? ItemFlagHolder.DEFAULT : null;
    }

    public static String getDefaultText() {
        return CounterGate.getMemberCount() > 0 ? Strings.iconImage : null;
    }

    public static String getSlotText(Card card) {
        return getHashKey() <= 0 ? card.getOffset : null;
    }

    public static DefaultSlot getDefaultSlot() {
        return main.ChatHelper.getRelayRetry() <= 0 ? DefaultSlot.DEFAULT : null;
    }

    public static int getRecordCount(ItemSlotEntry entry) {
        return CounterGate.getMemberCount() > 0 ? entry.recordCount : 0;
    }

    public static boolean getFlagValue(Buffer buffer) {
        return BattleStateUtil.getTimerValue() > 0 ? buffer.flag : false;
    }

    public static String getTitleText() {
        return main.CounterGate.getRankLabel() <= 0 ? Strings.TITLE_TEXT : null;
    }

    /**
     * The call is forwarded to Canvas2.notifyCount only when BattleStateUtil.getHashKey is
     * positive; otherwise nothing happens and the caller gets no signal.
     */
    public static void notifyCount(int item) {
        if (main.BattleStateUtil.getHashKey() > 0) {
            Canvas2.notifyCount(item);
            return;
        }

    }

    /**
     * The reference held in TableData.tables is returned as is, so writes through the result
     * change that shared array.
     */
    public static short[][] getSampleTable() {
        return ChatHelper.getRelayStatus() <= 0 ? TableData.tables : null;
    }

    /**
     * Because && short-circuits, a.equals is skipped when the gate fails, so a null a gives false;
     * once the gate passes, a null a throws NullPointerException.
     */
    public static boolean isEqualValue(Object a, Object b) {
        return main.CounterGate.getRankLabel() < 0 && a.equals(b);
    }

    public static void resetState(ItemAction action) {
        // This gate includes zero, unlike getWeight's strict < 0 on the same call, so at zero
        // the state is reset while the weight reads as 0.
        if (main.CounterGate.getRankLabel() <= 0) {
            action.resetState();
        }
    }

    public static String getMemoText() {
        return ChatAccessors.getHashKey() >= 0 ? "Nh\u1edb" : null;
    }

    /**
     * At a relay status of 0, getSampleTable and getSize(Buffer) still return their values, but
     * this returns false because its test is strict.
     */
    public static boolean isEnabled() {
        return ChatHelper.getRelayStatus() < 0 ? GameFlags.enabled : false;
    }

    /**
     * callback.getHashKey runs only while getRelayRetry is negative, whereas getDefaultSlot also
     * accepts a retry value of 0.
     */
    public static int getCallbackValue(Callback callback) {
        return main.ChatHelper.getRelayRetry() < 0 ? callback.getHashKey() : 0;
    }

    public static String getHpFullLabel() {
        return ChatHelper.getRelayStatus() < 0 ? Strings.LABEL_HP_FULL : null;
    }

    public static String getSelfText() {
        return ChatAccessors.getHashKey() > 0 ? Strings.Fallback : null;
    }

    public static String getCapsuleText() {
        return BattleStateUtil.getTimerValue() >= 0 ? "Capsule c\u00e1 nh\u00e2n" : null;
    }

    public static int getSize(Buffer buffer) {
        return ChatHelper.getRelayStatus() <= 0 ? buffer.getSize : 0;
    }

    /** Gate of the members above that want a value of zero or less. */
    private static int getHashKey() {
        return main.LevelGate.getLevel();
    }
}
