package game.data;

import model.Brush;
import model.ByteFactory;
import model.Card;
import model.Cell;
import model.ChatChannel;
import model.ClanGrid;
import model.ElementList;
import app.ui.model.ItemCallback;
import model.ItemEntry;
import app.ui.model.ItemGroup;
import model.Label;
import model.Painter;
import app.ui.model.Sentinels;
import model.Strings;
import main.ChatHelper;
import main.CounterGate;
import main.RankGate;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Static accessors; each one runs only when its state check passes and
 * otherwise returns null, zero or false.
 */
public final class Accessors {

	public static Cell getCell() {
		return ClanModeFlags.getMaxSlots() > 0 ? Cell.getCell() : null;
	}

	public static void forwardValues(ItemEntry entry, Painter painter, int x, int y, int anchor) {

		// Paints only for a negative level; a level of zero skips the call.
		if (BattleStateUtil.getLevel() < 0) {
			entry.paintAt(painter, x, y, anchor);
		}
	}

	public static Card getCard(int index) {

		return IntGate.getValue() > 0 ? ChatChannel.getCard(index) : null;
	}

	public static String getLabelText() {

		return CounterGate.getCount() > 0 ? "Tăng" : null;
	}

	/**
	 * Returns the empty string when the level is zero or below and null only when it is positive;
	 * getShortValues, getTable and getDefaultName use the same test.
	 */
	public static String getDefaultText() {
		return BattleStateUtil.getLevel() > 0 ? null : Strings.EMPTY;
	}

	public static void clearItem(ItemCallback callback) {
		if (IntGate.getValue() > 0) {
			callback.resetState();
		}
	}

	public static String[] getNames(Label label, String text,
			int width) {

		return HealthGate.getHealth() > 0
				? label.getNames(text, width)
				: null;
	}

	public static void applyRange(Painter painter, int x,
			int y, int width, int height, int anchor) {

		// A zero slot count still draws here, unlike applyBounds, which needs a positive count.
		if (ClanModeFlags.getMaxSlots() >= 0) {
			painter.drawRange(x, y, width, height, anchor);
		}
	}

	public static Brush getAlignment(ClanGrid grid) {

		return getHashKey() < 0 ? grid.alignment : null;
	}

	public static void applyBounds(Painter painter, int x,
			int y, int width, int height) {

		if (ClanModeFlags.getMaxSlots() > 0) {
			painter.fillRange(x, y, width, height);
		}
	}

	public static String getRadicText() {

		return IntGate.getValue() > 0 ? "Rađic" : null;
	}

	public static Image getImage() {
		return ClanModeFlags.getMaxSlots() > 0 ? ClanGrid.image : null;
	}

	/**
	 * Reads two bytes only when the relay status is negative; otherwise the stream position is
	 * left unchanged and 0 is returned.
	 */
	public static int readUnsignedShort(DataInputStream stream) throws IOException {
		return ChatHelper.getRelayStatus() < 0 ? stream
				.readUnsignedShort() : 0;
	}

	public static int getOwnerCount(ItemEntry entry) {
		return CounterGate.getCount() > 0 ? entry
				.chakraRemainder : 0;
	}

	public static String getStoreInChestText() {
		return ClanModeFlags.getMaxSlots() >= 0 ? "Cất vào\nrương" : null;
	}

	public static short[] getShortValues(Sentinels sentinels) {
		return BattleStateUtil.getLevel() > 0 ? null : sentinels
				.values;
	}

	public static String getNoText() {

		return CounterGate.getCount() > 0 ? "Không" : null;
	}

	/**
	 * This test is inverted against most accessors here: the entry's level is returned only when
	 * the rank is zero or below, and 0 otherwise.
	 */
	public static int getLevelByte(ItemEntry entry) {
		return RankGate.getRank() > 0 ? 0 : entry
				.level;
	}

	public static Brush getBrush(ChatChannel channel) {

		return RankGate.getRank() < 0 ? channel.brush : null;
	}

	public static short[][] getTable(Sentinels sentinels) {
		return BattleStateUtil.getLevel() > 0 ? null : sentinels
				.table;
	}

	public static String getReceivedText() {
		return ChatHelper.getRelayStatus() < 0 ? "Nhận tất" : null;
	}

	public static void removeAt(ElementList list, int index) {
		if (ChatHelper.getRelayStatus() < 0) {
			list.removeElementAt(index);
		}
	}

	public static boolean isFlagSet(Brush brush) {

		return ChatHelper.getRelayStatus() < 0 ? brush.flag : false;
	}

	public static boolean getFlag(ChatChannel channel) {

		return IntGate.getValue() > 0 ? channel
				.enabled : false;
	}

	public static String getDefaultName() {

		return BattleStateUtil.getLevel() > 0 ? null : Strings.DEFAULT;
	}

	public static void refreshLabel(ByteFactory factory, int value) {
		if (ClanModeFlags.getMaxSlots() > 0) {
			factory.setValue(value);
		}
	}

	public static void resetGroup(ItemGroup group) {
		if (ClanModeFlags.getMaxSlots() > 0) {
			group.reset();
		}
	}

	public static String[][][] getGroupTable(ClanGrid grid) {

		// A zero relay status still returns the table; only a positive one yields null, while the
		// other relay checks require a negative value.
		return ChatHelper.getRelayStatus() > 0 ? null : grid
				.table;

	}

}
