package game.data;

import app.ui.model.ByteFactory;
import app.ui.model.ClanDrawer;
import app.ui.model.ClanIconHolder;
import app.ui.model.ClickSink;
import app.ui.model.ConfigUpdater;
import app.ui.model.FrameCounter;
import app.ui.model.IconRefresher;
import app.ui.model.IntWrapper;
import app.ui.model.Item2;
import app.ui.model.ItemDescriptor;
import app.ui.model.ItemGroup;
import app.ui.model.ItemRef;
import app.ui.model.LabelConstants;
import app.ui.model.Layer;
import app.ui.model.LayoutItem;
import app.ui.model.Painter;
import app.ui.model.Record;
import app.ui.model.Strings;
import game.TitleText;
import java.io.DataOutputStream;
import main.ChatHelper;
import main.CounterGate;
import main.IntGate;

import javax.microedition.lcdui.Image;

/**
 * Each accessor checks a gate value first. On the gated branch it returns 0, false or null, or
 * skips the call, without touching its argument. The comparisons differ (> 0, >= 0, < 0, <= 0), so
 * a gate value of exactly zero opens some accessors and closes others.
 */
public final class Accessors {
    public static void exitRequested(FrameCounter frameCounter) {
        if (CounterGate.refresh() >= 0) {
            return;
        }
        frameCounter.reset();
    }

    public static boolean isFlagEnabled() {
        if (ChatAccessors.getFlagByte() > 0) {
            // The flag is read but not used; the result is always false.
            boolean active = TitleText.isActive;
        }
        return false;
    }

    public static String getNoticeLabel() {
        return IntGate.refresh() > 0 ? TitleText.label : null;
    }

    public static void applyValues(ByteFactory byteFactory, byte value, int start, int end, int step) {
        // Zero counts as closed here, unlike refreshTitle, where only a negative value skips.
        if (IntGate.refresh() <= 0) {
            return;
        }
        byteFactory.applyValues(value, start, end, step);
    }

    public static void refreshTitle(ItemGroup itemGroup) {
        if (IntGate.refresh() < 0) {
            return;
        }
        itemGroup.clearItems();
    }

    public static boolean isEnabledFlag(ConfigUpdater instance) {
        return TotalGate.getTotal() > 0 ? instance.isEnabledFlag : false;
    }

    public static Image getSplashImage() {
        return TotalGate.getTotal() >= 0 ? ItemRef.shadowImage : null;
    }

    public static int getLabelIndex(int variant) {
        return CounterGate.refresh() > 0 ? 0 : LabelConstants.refresh(variant);
    }

    public static int getItemFlags(ItemRef item) {
        return flagValue() > 0 ? 0 : item.flags;
    }

    public static StringBuilder appendFlag(StringBuilder buffer, boolean flag) {
        return TotalGate.getTotal() < 0 ? null : buffer.append(flag);
    }

    public static int getItemCount(Item2 state) {
        return flagValue() > 0 ? 0 : state.count;
    }

    /**
     * The default descriptor comes back only for a negative CounterGate value; zero or positive
     * gives null.
     */
    public static ItemDescriptor getDescriptorOrNull() {
        return CounterGate.refresh() < 0 ? ItemDescriptor.defaultValue : null;
    }

    /**
     * A negative IntGate value skips the write. Any exception from writeUTF, such as IOException,
     * is rethrown unchecked, so callers need no throws clause. The leading throw lets the compiler
     * treat the catch as ending the method.
     */
    public static void writeString(DataOutputStream output, String value) {
        try {
            if (IntGate.refresh() < 0) {
                return;
            }
            output.writeUTF(value);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static String getTileText(Layer instance) {
        return ChatHelper.getLength() > 0 ? null : instance.label;
    }

    public static String getDefaultCaption() {
        return flagValue() > 0 ? null : Strings.defaultCaption;
    }

    public static void setItemCallback(Record item, Painter callback) {
        if (CounterGate.refresh() > 0) {
            return;
        }
        item.setCallback(callback);
    }

    public static void refreshLayout(LayoutItem instance) {
        if (CountGate.getCount() <= 0) {
            return;
        }
        instance.refresh();
    }

    public static int getValueOr(ClickSink instance) {
        // Only a negative flagValue passes titleValue through. Zero already returns 0, unlike
        // getItemFlags, where zero still reads the field.
        return flagValue() >= 0 ? 0 : instance.titleValue;
    }

    /**
     * The fixed text contains line breaks. A negative flag byte gives null.
     */
    public static String getLayoutLabel() {
        return ChatAccessors.getFlagByte() >= 0 ? "S\u1eed d\u1ee5ng\n\u0111\u1ec3\nk\u1ebft h\u1ee3p" : null;
    }

    public static ClanDrawer getDefaultClanDrawer() {
        return CounterGate.refresh() > 0 ? null : ClanDrawer.defaultInstance;
    }

    public static long getTimeValue(Layer instance) {
        return CounterGate.refresh() > 0 ? 0L : instance.titleValue;
    }

    public static IntWrapper getWrapperOrNull(Layer instance) {
        return ChatHelper.getLength() > 0 ? null : instance.wrapper;
    }

    public static void clearItem(Item2 item) {
        if (IntGate.refresh() <= 0) {
            return;
        }
        item.resetItem();
    }

    /**
     * When LengthGate.getLength() is not positive, target must be an Item2, or the cast throws
     * ClassCastException.
     */
    public static int getObjectCount(Object target) {
        return LengthGate.getLength() > 0 ? 0 : ((Item2) target).total;
    }

    public static ClanIconHolder getIconHolder(Item2 state) {
        return ChatAccessors.getFlagByte() >= 0 ? state.holder : null;
    }

    public static void resetTitle() {
        if (ChatHelper.getLength() > 0) {
            return;
        }
        IconRefresher.refreshIcon();
    }

    public static String getTitleOf(StringBuffer buffer) {
        // Zero or positive flagValue gives null, so callers must handle null.
        return flagValue() < 0 ? buffer.toString() : null;
    }

}
