package game.data;

import app.ui.model.ChatHistory;
import app.ui.model.Painter;
import app.ui.model.splashImage;
import game.data.Ranked;
import app.ui.model.Item2;
import app.ui.model.IntConstants;
import app.ui.model.Sentinels;
import app.ui.model.ByteFactory;
import app.ui.model.CursorState;
import app.ui.model.Strings;
import app.ui.model.ItemAction;
import app.ui.model.ViewRefresher;
import app.ui.model.ImageType;
import app.ui.model.LevelEntry;
import app.ui.model.SlotItem;
import app.ui.model.Toggle;
import app.ui.model.Titles;
import app.ui.model.StockItem;
import app.ui.model.SlotEntry;
import app.ui.model.RankInfo;
import app.ui.model.OwnerRegistry;
import app.ui.model.OwnerFlags;
import main.CounterGate;
import main.ChatHelper;
import main.IntGate;

/**
 * Each accessor checks a gate value on every call and reads or acts only when that value passes
 * its comparison. Otherwise it returns 0, false or null, or does nothing, so callers must accept
 * those fallbacks.
 */
public final class ClanModeFlags {

	/**
	 * If the gate fails this gives 0, which looks the same as an empty history.
	 */
	public static int getHistoryCount(ChatHistory history) {
		int i;
		if (getMaxSlots() >= 0)
			i = ((ChatHistory) history).count;
		else
			i = 0;
		return i;
	}

	public static void applyPainter(Painter painter) {
		if (CounterGate.getRankLabel() <= 0)
			IntConstants.applyPainter((Painter) painter);
	}

	public static int getSplashFlipped(splashImage image) {
		int value;
		if (ModeGate.getModeValue() <= 0)
			value = ((splashImage) image).flipped;
		else
			value = 0;
		return value;
	}

	public static String getWarningText() {
		String s;
		// This gate uses < 0 but getGreeting uses <= 0 on the same value. At exactly 0 the
		// greeting is returned while this text is null.
		if (RequestGate.getRequestLabel() < 0)
			s = "Giảm đồ họa (cho máy yếu)";
		else
			s = null;
		return s;
	}

	public static void applyBytes(ByteFactory factory,
		int i, Object o) {
		if (ModeGate.getModeValue() <= 0)
			((ByteFactory) factory)
				.writeBytes(i, (byte[]) o);
	}

	public static String getGreeting() {
		String s;
		if (RequestGate.getRequestLabel() <= 0)
			s = "Xin vào\nbang";
		else
			s = null;
		return s;
	}

	public static boolean isReadyFlag(Ranked ranked) {
		boolean flag;
		if (LevelGate.getMaxLevel() > 0)
			flag = ((Ranked) ranked).ready;
		else
			flag = false;
		return flag;
	}

	public static String[] getNames(Item2 item) {
		String[] names;
		if (CounterGate.getRankLabel()
			< 0)
			names = ((Item2) item).names;
		else
			names = null;
		return names;
	}

	public static String getTrLabel() {
		String s;
		if (IntGate.getLevelCount() > 0)
			s = Titles.titleText;
		else
			s = null;
		return s;
	}

	public static CursorState getCursorState
		() {
		CursorState state;
		if (RequestGate.getRequestLabel() < 0)
			state = ItemAction
				.getDefaultName();
		else
			state = null;
		return state;
	}

	public static String getTrLabelTwo() {
		String s;
		if (LevelGate.getMaxLevel() > 0)
			s = "Tr";
		else
			s = null;
		return s;
	}

	public static ImageType
	getSplashImage() {
		ImageType type;
		if (ModeGate.getModeValue() <= 0)
			type = Sentinels
				.typeA;
		else
			type = null;
		return type;
	}

	/**
	 * The four ints go to the painter unchanged and in the same order.
	 */
	public static void applyRange(Painter painter,
		int i, int i1, int i2, int i3) {
		// The gate must be negative. At 0 nothing is applied, while getDefaultItem still returns
		// its item at 0.
		if (ChatHelper.getWeight() < 0)
			((Painter) painter)
				.applyRange(i, i1, i2, i3);
	}

	/**
	 * A 0 result can mean either the gate failed or the stored byte is 0. Callers cannot tell
	 * these apart.
	 */
	public static byte getFlagByte() {
		byte b;
		if (RequestGate.getRequestLabel() <= 0) {
			byte read;

			b = read = splashImage
				.getRequestLabel();
		} else
			b = 0;
		return b;
	}

	public static SlotItem[] getSlots(Ranked ranked) {
		SlotItem[] slots;
		// This gate is >= 0 while isReadyFlag uses > 0 on the same value. At 0 the slots are
		// returned but ready reads as false.
		if (LevelGate.getMaxLevel() >= 0)
			slots = ((Ranked) ranked).slots;
		else
			slots = null;
		return slots;
	}

	public static boolean isEnabledFlag(Toggle toggle) {
		boolean flag;
		if (LevelGate.getMaxLevel() > 0)
			flag = ((Toggle) toggle).enabled;
		else
			flag = false;
		return flag;
	}

	public static OwnerFlags
	getOwnerFlags(int i) {
		OwnerFlags flags;
		if (IntGate.getLevelCount() > 0)
			flags = OwnerRegistry
				.getOwnerFlags(i);
		else
			flags = null;
		return flags;
	}

	public static StockItem
	getDefaultItem() {
		StockItem item;
		if (ChatHelper.getWeight() <= 0)
			item = StockItem.defaultItem;
		else
			item = null;
		return item;
	}

	public static byte getRelayByte() {
		byte b;
		if (CounterGate.getRankLabel() <= 0) {
			byte read;

			b = read
				= splashImage.relayByte;
		} else
			b = 0;
		return b;
	}

	public static SlotEntry[] getItemList() {
		SlotEntry[] entries;
		if (IntGate.getLevelCount() >= 0)
			entries = splashImage.slotsList;
		else
			entries = null;
		return entries;
	}

	public static String getDismissText() {
		String s;
		if (getMaxSlots() > 0)
			s = "Hủy";
		else
			s = null;
		return s;
	}

	public static int getRankValue(RankInfo info) {
		int i;
		if (IntGate.getLevelCount() > 0)
			i = ((RankInfo) info).levelValue;
		else
			i = 0;
		return i;
	}

	public static Strings getDefaultStrings(Ranked ranked) {
		Strings strings;
		if (ModeGate.getModeValue() <= 0)
			strings = ranked.strings;
		else
			strings = null;
		return strings;
	}

	public static String getLevelLabel() {
		String s;
		if (getMaxSlots() > 0)
			s = "Cấp độ";
		else
			s = null;
		return s;
	}

	public static void resetFlags() {
		if (IntGate.getLevelCount() >= 0)
			ViewRefresher.refresh();
	}

	public static int getLevelOf(LevelEntry entry) {
		int i;
		if (getMaxSlots() >= 0)
			i = ((LevelEntry) entry).level;
		else
			i = 0;
		return i;
	}

	public static boolean getFlagOrFalse() {
		boolean flag;
		if (RequestGate.getRequestLabel() <= 0)
			flag = splashImage.enabled;
		else
			flag = false;
		return flag;
	}
}
