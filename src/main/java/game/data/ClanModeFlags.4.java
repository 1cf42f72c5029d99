package game.data;

import javax.microedition.lcdui.Image;

import model.Accessors;
import model.ClanIntArrays;
import game.data.Fallback;
import model.IconTable;
import model.Item2;
import app.ui.model.ItemCallback;
import app.ui.model.ItemDescriptor;
import model.ItemEntry;
import app.ui.model.ItemIcon;
import app.ui.model.ItemLabel;
import model.ItemStack;
import model.LabelConstants;
import model.SplashImage;
import model.Strings;
import model.Validator;

/**
 * Guarded accessors: each member hands out its value only while the gate it checks allows it,
 * otherwise a neutral default (false, 0 or null), or does nothing.
 */
public final class ClanModeFlags {

    /**
     * The gate is read before item is touched. A null item is tolerated only while the gate is
     * closed.
     */
    public static boolean isCountNegativeFlag(Item2 item) {
        return ByteStreamGate.readCountIfEnabled() < 0 ? item.enabled : false;
    }

    public static int getRawCountValue(ItemLabel label) {
        return main.LabelGate.getLabelA() < 0 ? label.count : 0;
    }

    public static String getRawLabelText(ItemEntry2 entry) {
        return BattleStateUtil.getMaxHealth() >= 0 ? entry.label : null;
    }

    public static Image getSplashImage() {
        return getMaxSlotsValue() >= 0 ? SplashImage.splash : null;
    }

    public static ItemEntry[][] getEntryGrid(Item2 slot) {
        return main.CounterGate.getRankLabel() < 0 ? slot.grid : null;
    }

    public static String getDefaultTextLabel() {
        return main.CounterGate.getRankLabel() < 0 ? "Tỉ" : null;
    }

    public static Image getCursorImageValue() {
        return BattleStateUtil.getMaxHealth() >= 0 ? SplashImage.cursor : null;
    }

    /**
     * Zero passes this gate too. getEntryGrid and getItemGroups need a strictly negative rank
     * label.
     */
    public static int getFallbackCount() {
        return main.CounterGate.getRankLabel() <= 0 ? LabelConstants.fallbackCount : 0;
    }

    public static String getNameOrNull() {
        return main.IntGate.getMaxCount() >= 0 ? Strings.name : null;
    }

    /**
     * Applies the text at zero or below. A positive label gate leaves il unchanged.
     */
    public static void applyLabelIfEmpty(ItemDescriptor il, String s) {
        if (main.LabelGate.getLabelA() <= 0) {
            il.setText(s);
        }
    }

    /**
     * Lowercases only when the rank label is zero or below, and returns null for any positive
     * value. When the gate passes, s must not be null.
     */
    public static String toLowerIfNotNegative(String s) {
        return main.CounterGate.getRankLabel() <= 0 ? s.toLowerCase() : null;
    }

    public static void appendCharIfNotNegative(ItemDescriptor il, char c) {
        if (main.CounterGate.getRankLabel() < 0) {
            il.appendChar(c);
        }
    }

    public static ItemIcon getFirstItemIcon() {
        return LevelGate.getLevelOrNegative() < 0 ? IconTable.firstIcon : null;
    }

    public static int getRecordValue(Item2 item) {
        return main.IntGate.getMaxCount() > 0 ? item.record : 0;
    }

    /**
     * A max health of exactly zero returns false without calling isValidRange.
     */
    public static boolean isRangeValid(int i, int n) {
        return BattleStateUtil.getMaxHealth() > 0 ? main.MenuCommand.isValidRange(i, n) : false;
    }

    public static String getTextLabel() {
        return ByteStreamGate.readCountIfEnabled() < 0 ? "\u0110\u1ecba \u0111i\u1ec3m nhi\u1ec7m v\u1ee5" : null;
    }

    public static boolean isFlagReady() {
        return BattleStateUtil.getMaxHealth() >= 0 ? SplashImage.ready : false;
    }

    public static ItemIcon[] getItemGroups() {
        return main.CounterGate.getRankLabel() < 0 ? ClanIntArrays.icons : null;
    }

    /**
     * Resets only when getMaxSlotsValue() is zero or above, whatever the method name says. A
     * negative value skips the reset.
     */
    public static void resetIfNegative(ItemCallback il) {
        if (getMaxSlotsValue() >= 0) {
            Accessors.reset(il);
        }
    }

    public static int getLengthOrZero(Item2 item) {
        return main.CounterGate.getRankLabel() < 0 ? main.ChatHelper.readByteValue(item) : 0;
    }

    public static String getConversationLabel() {
        return ByteStreamGate.readCountIfEnabled() < 0 ? "Nói chuyện" : null;
    }

    public static int getSizeOrZero(ItemStack il) {
        return main.LabelGate.getLabelA() <= 0 ? il.size : 0;
    }

    public static String getHutLabel() {
        return BattleStateUtil.getMaxHealth() > 0 ? "Hụt" : null;
    }

    /**
     * Returns false without calling Validator.check when the count is zero or negative. The
     * argument i is never compared with zero here.
     */
    public static boolean isAboveZero(int i) {
        return CountGate.getCount() > 0 ? Validator.check(i) : false;
    }

    public static boolean isShortValuePositive(SplashImage i) {
        return CountGate.getCount() >= 0 ? i.flag : false;
    }

    public static void resetFallbackIfNegative() {
        if (LevelGate.getLevelOrNegative() < 0) {
            SplashImage.resetState();
        }
    }

    public static int getHolderLength(SplashImage i) {
        return BattleStateUtil.getMaxHealth() > 0 ? i.length : 0;
    }

    public static boolean isDefaultMenuFlag() {
        return main.LabelGate.getLabelA() <= 0 ? Fallback.defaultMenu : false;
    }
}
