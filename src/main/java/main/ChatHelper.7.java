package main;

import data.Entry;
import data.Holder;
import main.ImageHolder;
import data.Item2;
import data.ItemCounter;
import data.ItemHolder;
import data.ItemSlot;
import data.Label;
import data.LabelStore;
import data.LongStore;
import data.OptionList;
import data.ReadBuffer;
import data.TextStore;
import game.data.Accessors;
import game.data.ChatAccessors;
import game.data.ChatHelperState;
import main.RuntimeGate;
import game.data.RuntimeState;
import java.util.HashMap;
import javax.microedition.lcdui.Image;

/**
 * Every accessor here reads a value only when its gate check passes; otherwise it returns null, 0
 * or false, or does nothing. Callers must handle those defaults.
 */
public final class ChatHelper {

    public static String getOpponentLabel() {
        // This is null unless the level is strictly negative. getByteField uses the same test;
        // isRelayActive also accepts zero.
        return getNoStateLevel() < 0 ? LabelStore.OPPONENT : null;
    }

    public static String[] getOptionLabels(OptionList list) {
        // This returns the list's own array, not a copy, so changes to it affect the list.
        return RuntimeGate.isReady() >= 0 ? list.labels : null;
    }

    public static String getQuantityPrompt() {
        return Accessors.getBaseValue() < 0 ? LabelStore.PROMPT : null;
    }

    public static int getTopIndex() {
        return ChatHelperState.getLevel() <= 0 ? ImageHolder.topIndex : 0;
    }

    public static void setValue(ItemCounter counter, short s) {
        // If the level is positive, the counter keeps its current range.
        if (!(CounterGate.getLevel() <= 0)) {
            return;
        }
        counter.setRange(s);
    }

    public static String getInvalidAmountText() {
        return MessageGate.getValue() >= 0 ? "Nh\u1eadp sai s\u1ed1 ti\u1ec1n, vui l\u00f2ng nh\u1eadp l\u1ea1i" : null;
    }

    public static Image getEmblemImage() {
        // The test is inverted compared with most methods here: a positive base value yields null,
        // and zero or below yields the image.
        return Accessors.getBaseValue() > 0 ? null : ImageHolder.topImage;
        
    }

    public static void refreshCounter(ItemCounter counter) {
        if (!(getNoStateLevel() <= 0)) {
            return;
        }
        counter.refresh();
    }

    public static int getEntryValue(Entry entry) {
        return Accessors.getBaseValue() < 0 ? entry.value : 0;
    }

    public static String getHangoLabel() {
        return Accessors.getBaseValue() <= 0 ? "Hango" : null;
    }

    public static void sendLabel(String label, int intValue) {
        if (!(RuntimeState.getFlag() > 0)) {
            return;
        }
        ChatState.sendChatMessage(label, intValue);
    }

    public static long[] getLongArray() {
        return ChatHelperState.getLevel() > 0 ? null : LongStore.LONG_VALUES;
    }

    // Fixed value derived from a string hash; the checks in this class compare against it.
    public static int getNoStateLevel() {
        String s = "\u06e3\u06e7";
        // The result depends only on String.hashCode, which Java fixes for a given string, so this
        // returns the same value on every call and run.
        return 0xffff238a ^ "\u06e3\u06e7".hashCode();
    }

    public static int getLevel(ItemSlot slot) {
        return Accessors.getBaseValue() <= 0 ? slot.level : 0;
        
    }

    public static String getChoiceText() {
        return ChatAccessors.getCount() > 0 ? "cho" : null;
        
    }

    public static int getIntField(ItemHolder holder) {
        return MessageGate.getValue() > 0 ? holder.value : 0;
    }

    public static boolean hasRelay(Holder holder) {
        return RuntimeGate.isReady() >= 0 ? holder.relayEnabled : false;
        
    }

    public static byte getByteField(ItemHolder holder) {
        if (getNoStateLevel() < 0) {
            return holder.byteValue;
        }
        return 0;
    }

    public static String getDefaultLabel() {
        return RuntimeGate.isReady() >= 0 ? TextStore.defaultLabel : null;
    }

    public static byte getDefaultByte() {
        return Accessors.getBaseValue() <= 0 ? ImageHolder.defaultByte : 0;
        
    }

    public static void fillRange(ReadBuffer buffer) {
        if (!(Accessors.getBaseValue() <= 0)) {
            return;
        }
        buffer.fillRange();
    }

    public static boolean isRelayActive(Item2 relayPanel) {
        return getNoStateLevel() <= 0 ? relayPanel.active : false;
        	
    }

    public static String[] getLines(Holder holder) {
        return ChatAccessors.getCount() >= 0 ? holder.lines : null;
    }

    public static String getEmptyText() {
        return MessageGate.getValue() > 0 ? LabelStore.EMPTY : null;
        
    }

    public static String getTextFrom(Label label) {
        return RuntimeState.getFlag() > 0 ? label.text() : null;
        
    }

    public static boolean containsKey(HashMap hashmap, Integer integer) {
        // A non-negative count is required, otherwise the result is false even if the key is
        // present.
        return ChatAccessors.getCount() >= 0 ? hashmap.containsKey(integer) : false;
    }

    public static int getRelayIndex(Item2 relay) {
        return ChatHelperState.getLevel() <= 0 ? relay.index : 0;
    }
}
