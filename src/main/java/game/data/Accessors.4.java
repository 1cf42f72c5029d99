package game.data;

import app.ui.model.BaseOffsets;
import app.ui.model.BaseValues;
import app.ui.model.CacheClearer;
import app.ui.model.Card;
import app.ui.model.ChatName;
import app.ui.model.ChatOffset;
import app.ui.model.ClanSlot;
import app.ui.model.Entry;
import app.ui.model.FlagHolder;
import app.ui.model.Item2;
import app.ui.model.ItemLabel;
import app.ui.model.ItemTarget;
import app.ui.model.SessionHolder;
import app.ui.model.Strings;
import app.ui.model.TypeAHolder;
import app.ui.model.offsetX;
import app.ui.model.splashImage;
import app.ui.model.typeA;
import main.Callback;
import main.IntGate;
import main.LevelGate;
import main.RankGate;

/*
 * Static helpers that return a value, or forward a call, only when a gate
 * check passes; otherwise they return a default (null, false or zero).
 */
public final class Accessors {

    public static String exceptionText(Exception e) {
        // A level of exactly zero still passes here, unlike the strict > 0 checks used elsewhere
        // in this class.
        return IntGate.level() >= 0 ? e.toString() : null;
    }

    public static String labelOrNull() {
        return CounterGate.onHit() > 0 ? Strings.label
                : null;
    }

    public static ChatOffset chatOffsetOrNull() {
        // The test is inverted: the weight is returned only while the level is negative, and zero
        // or above gives null.
        return (LevelGate.getLevel() >= 0 ? null : Item2.getWeight());
    }

    /**
     * 根据异或密钥 {@code key} 将 {@code short} 数组转换为解码后的字符串.
     *
     * @param data
     *            源数组.
     * @param off
     *            起始位移.
     * @param len
     *            读取长度.
     * @param key
     *            异或密钥.
     * @return 解码后的字符串.
     */
    public static String buildStringFromXor(short[] data, int off, int len,
            int key) {
        // len must be non-negative and off + len must not exceed data.length, or the allocation or
        // indexing throws. A len of 0 yields an empty string.
        char[] chars = new char[len];
        for (int i = 0; i < len; ++i) {
            // The XOR is done on int values, and the char cast keeps only the low 16 bits, so key
            // bits above bit 15 have no effect. For example, 0x41 ^ 0x01 gives 0x40.
            chars[i] = (char) (data[off + i] ^ key);
        }
        return new String(chars);
    }

    public static void labels(ItemLabel label) {
        if (ModeGate.mode() > 0) {
            // label is dereferenced only when the mode is positive, so a null label causes no
            // failure while this check fails.
            label.labels();
        } else {
            return;
        }
    }

    /**
     * 根据当前状态, 返回 {@code "Xin"} 或 {@code null}.
     */
    public static String getRegionLabel() {
        return (RankGate.getRankLabel() >= 0 ? null : "Xin");
    }

    public static long getBaseValue() {
        return (IntGate.level() >= 0 ? BaseValues.baseValue
                : 0L);
    }

    public static String getBarterLabel() {
        return (RankGate.getRankLabel() > 0 ? null : "K\u1ebb th\u00f9");
    }

    public static void setEnabled(SessionHolder holder, boolean enabled) {
        if (ModeGate.mode() >= 0) {
            holder.setEnabled(enabled);
        } else {
        }
    }

    public static boolean isFlagOn(ItemTarget target) {
        // This check passes at zero and below, the opposite direction from most checks here.
        return gateValue() <= 0 ? target.flagSet : false;
    }

    public static boolean getFlagBit() {
        return (CounterGate.onHit() > 0 ? FlagHolder.flag : false);
    }

    public static byte getAlphaLevel(ItemTarget target) {
        return (IntGate.level() > 0 ? target.alphaLevel : 0);
    }

    public static ChatName getChatName() {
        return (IntGate.level() >= 0 ? ChatName.current
                : null);
    }

    public static typeA getRankHolder() {
        return (ChatAccessors.getCount() > 0 ? TypeAHolder.instance
                : null);
    }

    public static void invokeCallback(Callback callback) {
        if (IntGate.level() > 0) {
            callback.invoke();
        } else {
            return;
        }
    }

    public static void clearCache() {
        if (RankGate.getRankLabel() <= 0) {
            CacheClearer.clear();
        } else {
            return;
        }
    }

    public static int getAnchorY2(ItemTarget target) {
        return (ChatAccessors.getCount() > 0 ? target.anchorY2 : 0);
    }

    public static String getItemLabel() {
        // A level of zero still yields the text, and any positive level gives null.
        return (LevelGate.getLevel() <= 0 ? "Item nh\u1eadn" : null);
    }

    public static int getGroupIndex(Card card) {
        // Only a strictly negative size passes, so a size of zero returns 0.
        return (BattleStateUtil.getSize() < 0 ? card.bandEdges : 0);
    }

    public static String getViewMembers() {
        return (BattleStateUtil.getSize() <= 0 ? "Xem th\u00e0nh\nvi\u00ean" : null);
    }

    public static int getSlotLimit() {
        return (LevelGate.getLevel() < 0 ? ClanSlot.baseOffset : 0);
    }

    public static void refreshLabel(offsetX target) {
        if (LevelGate.getLevel() <= 0) {
            target.refresh();
        } else {
            return;
        }
    }

    public static int getRosterSize() {
        return (RankGate.getRankLabel() < 0 ? BaseOffsets.getOffset() : 0);
    }

    public static long getTimerTotal() {
        return (BattleStateUtil.getSize() < 0 ? splashImage.timerTotal : 0L);
    }

    public static int getEntryValue(Entry entry) {
        return (IntGate.level() >= 0 ? entry.value : 0);
    }

    public static short[] getShortTable() {
        return (ModeGate.mode() >= 0 ? ItemTarget.shortTable : null);
    }

    public static String getSummaryLabel() {
        return (RankGate.getRankLabel() <= 0 ? " 1 th\u00e0nh vi\u00ean l\u00e0 b\u1ea1n."
                : null);
    }

    public static long getLabelTimestamp(splashImage image) {
        return (CounterGate.onHit() >= 0 ? image.timestampValue : 0L);
    }
}
