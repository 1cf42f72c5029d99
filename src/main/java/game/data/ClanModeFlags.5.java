package game.data;

import app.ui.model.ChatChannel;
import app.ui.model.Item2;
import app.ui.model.ItemIcon;
import app.ui.model.ItemPanel;
import app.ui.model.ByteFactory;
import app.ui.model.Card;
import app.ui.model.ClanEntryList;
import app.ui.model.IntConstants;
import app.ui.model.LoopEntry;
import app.ui.model.Painter;
import app.ui.model.RankSettings;
import app.ui.model.ShortArrayHolder;
import app.ui.model.SlotIntHolder;
import app.ui.model.Strings;
import app.ui.model.cellNames;
import app.ui.model.looping;
import app.ui.model.typeA;
import main.Accessors;
import main.ChatHelper;
import main.CounterGate;

/**
 * Each method acts only when its gate value has the required sign. Otherwise it returns 0, false
 * or null and never reads its argument, so a null argument fails only when the gate passes.
 */
public final class ClanModeFlags {
    
    public static short readShortField(Item2 arg0) {
        return magicConstant() > 0 ? arg0.shortValue : 0;
    }

    public static int readVersionCode(SlotIntHolder arg0) {
        return ChatHelper.getRank() <= 0 ? arg0.versionCode : 0;
    }

    public static int exitRequestedValue() {
        return Accessors.getCount() >= 0 ? Painter.exitRequested : 0;
    }

    public static int readLabels(cellNames arg0) {
        return DataAccessors.getCount() > 0 ? arg0.labels : 0;
    }

    public static void paintRange(Painter arg0, int arg1, int arg2, int arg3, int arg4) {
        // The gates differ in strictness (< versus <=, > versus >=), so a gate value of exactly
        // zero passes some and fails others; keep each comparison as written.
        if (ValueGate.getBaseValue() <= 0) {
            arg0.paintRange(arg1, arg2, arg3, arg4);
        }
    }

    public static void clearEmblem(Item2 arg0) {
        if (CounterGate.getRank() <= 0) {
            // The returned value is discarded.
            arg0.getEmblemPrompt();
        }
    }

    public static String rankLabelText() {
        return CounterGate.getRank() <= 0 ? looping.labelNames : null;
    }

    public static String emptyLabelText() {
        return ChatHelper.getRank() < 0 ? ("Đóng") : null;
    }

    public static typeA currentTypeA() {
        return Accessors.getCount() > 0 ? ItemIcon.currentType : null;
    }

    public static boolean isLoopingSound() {
        return Accessors.getCount() >= 0 ? looping.isSoundEnabled : false;
    }

    // Constant derived from the hash of a fixed string.
    public static int magicConstant() {
        String seed = "\u06e3\u06e2\u06e8";
        // String.hashCode is fixed by the Java specification, so this value is identical on every
        // run and each caller's sign test always takes the same branch.
        return 0x1ab64e ^ "\u06e3\u06e2\u06e8".hashCode();
    }

    public static boolean isNegativeLength() {
        return ChatAccessors.isBelowZero() < 0 ? ChatChannel.isVisible : false;
    }

    public static String statusLabel() {
        return magicConstant() > 0 ? ("Thể lực") : null;
    }

    public static void dispatchClear(ByteFactory arg0, int arg1) {
        if (CounterGate.getRank() < 0) {
            arg0.clearValue(arg1);
        }
    }

    public static String cardTitle() {
        if (magicConstant() > 0) {
            return Strings.cardTitle;
        }
        return null;
    }

    public static void writeEntry(int arg0, Object arg1, int arg2) {
        if (magicConstant() > 0) {
            // When the gate passes, an arg1 that is not an Item2 throws ClassCastException; null
            // passes the cast.
            ItemPanel.writeEntry(arg0, (Item2)arg1, arg2);
        }
    }

    public static int lengthOfEntries() {
        return ChatAccessors.isBelowZero() < 0 ? looping.entriesLength : 0;
    }

    public static byte readByteField(SlotIntHolder arg0) {
        return ValueGate.getBaseValue() < 0 ? arg0.exitRequested : 0;
    }

    public static int readIntField(ClanEntryList arg0) {
        return magicConstant() > 0 ? arg0.labels : 0;
    }

    public static Item2 readItem(Card arg0) {
        return ValueGate.getBaseValue() < 0 ? arg0.item : null;
    }

    public static String otherLabelText() {
        return ChatAccessors.isBelowZero() < 0 ? ("đậu") : null;
    }

    public static LoopEntry entryFor(int arg0) {
        return CounterGate.getRank() < 0 ? looping.getEntry(arg0) : null;
    }

    public static int[] readIntArray(ChatChannel arg0) {
        return CounterGate.getRank() <= 0 ? arg0.values : null;
    }

    public static boolean isEnabledField(Card arg0) {
        return CounterGate.getRank() < 0 ? arg0.isEnabled : false;
    }

    public static int getIntConstant() {
        return ValueGate.getBaseValue() < 0 ? IntConstants.value : 0;
    }

    public static short readShortValue(ShortArrayHolder arg0) {
        return ValueGate.getBaseValue() <= 0 ? arg0.shortValue : 0;
    }

    public static String[] stringNames() {
        return ChatHelper.getRank() <= 0 ? Strings.names : null;
    }

    public static int objectValue(Object arg0) {
        // The cast throws ClassCastException for a non-Item2 argument, and a null argument throws
        // NullPointerException at the field read.
        return guardValue() > 0 ? ((Item2)arg0).penalty : 0;
    }

    public static int rankConstant() {
        return guardValue() > 0 ? RankSettings.alphaLevel : 0;
    }
}
