package game.data;

import app.ui.model.SplashImage;
import app.ui.model.ItemSlotEntry;
import app.ui.model.TypeEntry;
import app.ui.model.FlipTable;
import app.ui.model.Looping;
import app.ui.model.SlotIntHolder;
import app.ui.model.Alignment;
import app.ui.model.BonusHolder;
import app.ui.model.ChatFlags;
import app.ui.model.DefaultLabelHolder;
import app.ui.model.LabelConstants;
import app.ui.model.Card;
import app.ui.model.ChatChannel;
import app.ui.model.Strings;
import app.ui.model.ByteFactory;
import app.ui.model.ItemRecord;
import app.ui.model.ClanGrid;

// Static accessors; each one only yields its value when the associated state check passes.
public final class Accessors {

    public static TypeEntry getTypeEntry(Looping looping) {
        // Zero passes here, while usedLabel below needs a positive level.
        if (main.IntGate.level() < 0) return null;
        return looping.typeEntry;
    }

    public static String usedLabel() {
        if (main.IntGate.level() <= 0) return null;
        return "\u0110\u00e3 d\u00f9ng";
    }

    public static boolean contains(String text, String part) {
        // A blocked check returns false, which looks the same as "not found".
        if (main.CounterGate.count() > 0) return false;
        return text.contains(part);
    }

    public static boolean isActive(ItemRecord item) {
        if (ClanModeFlags.level() < 0) return false;
        return item.active;
    }

    public static short[] getCells(ClanGrid grid) {
        if (main.IntGate.level() <= 0) return null;
        return grid.cells;
    }

    public static void put(ByteFactory factory, byte value) {
        // The byte is dropped without notice when the mode is zero or below.
        if (ChatAccessors.mode() <= 0) return;
        factory.put(value);
    }

    /**
     * The second argument is never read. When gateValue() is zero or below, 25 gives 10 and -3
     * stays -3; a positive gate gives 0.
     */
    public static int limit(int value, int unused) {
        return (gateValue() > 0) ? 0 : Math.min(value, 10);
    }

    public static String getTitle() {
        if (main.ChatHelper.flag() > 0) return null;
        return Strings.title;
    }

    public static int[] getFlags() {
        if (gateValue() > 0) return null;
        return main.FlagHolder.flags;
    }

    public static int getCount(ItemRecord item) {
        // Only a strictly negative gate yields the count; zero already returns 0.
        if (gateValue() >= 0) return 0;
        return item.count;
    }

    public static String[][] getRows(FlipTable table) {
        if (ClanModeFlags.level() < 0) return null;
        return table.rows;
    }

    public static Card getCard(ChatFlags flags) {
        if (main.ChatHelper.flag() > 0) return null;
        return flags.card;
    }

    public static main.FlagHolder getFlagHolder() {
        // Only a strictly negative flag yields the instance; zero returns null.
        if (main.ChatHelper.flag() >= 0) return null;
        return main.FlagHolder.instance;
    }

    public static void render(int first, int second, int third, ItemRecord item, Object slot, int fourth, short low, short high) {
        // Rendering runs only while the phase is negative. A non-null slot that is not a
        // SlotIntHolder throws ClassCastException.
        if (ChatGate.phase() >= 0) return;
        SplashImage.render(first, second, third, item, (SlotIntHolder) slot, fourth, low, high);
    }

    public static ChatChannel getChannel() {
        if (ChatGate.phase() > 0) return null;
        return ChatChannel.current;
    }

    public static int getOffset(Alignment alignment) {
        if (ChatGate.phase() >= 0) return 0;
        return alignment.offset;
    }

    public static void update(ItemSlotEntry entry, String text, int value, Object item, boolean flag) {
        if (ClanModeFlags.level() <= 0) return;
        // The update runs only at a positive level, and the item must be an ItemRecord or null.
        entry.update(text, value, (ItemRecord) item, flag);
    }

    public static LabelConstants getLabelConstants() {
        if (ChatGate.phase() > 0) return null;
        return LabelConstants.instance;
    }

    public static String getSubtitle() {
        if (gateValue() >= 0) return null;
        return Strings.subtitle;
    }

    public static boolean startsWith(String text, String prefix) {
        if (main.IntGate.level() <= 0) return false;
        return text.startsWith(prefix);
    }

    public static int getBonus(BonusHolder holder) {
        if (gateValue() > 0) return 0;
        return holder.bonus;
    }

    public static boolean isEnabled(Looping looping) {
        if (ChatGate.phase() > 0) return false;
        return looping.enabled;
    }

    public static int getIndex(ItemRecord item) {
        if (main.ChatHelper.flag() > 0) return 0;
        return item.index;
    }

    public static String receiveLabel() {
        if (ChatGate.phase() > 0) return null;
        return "nh\u1eadn";
    }

    public static String getCaption() {
        // Zero passes, so the caption is returned.
        if (ChatAccessors.mode() < 0) return null;
        return Strings.caption;
    }

    public static void reset(DefaultLabelHolder holder) {
        if (ClanModeFlags.level() < 0) return;
        holder.reset();
    }
}
