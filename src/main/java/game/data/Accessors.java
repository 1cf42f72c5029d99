/*
 * Provides static pass-through helpers for clan, chat, item and drawing screens: each one reads a
 * field or static value, returns a fixed label, or forwards one call, but only after comparing
 * some state getter against zero. On the other branch it returns null, 0, 0L or false, or does
 * nothing. Seven of them (flagValue, getHashKey, getSlot, getSpareCount, getStateCode, getValue,
 * guardLevel) return gateValue(), a number fixed by the hash of a constant string, so every check
 * built on them takes the same branch on each call. The class keeps no fields of its own and needs
 * no call order. writeString relies on rethrowUnchecked to let I/O exceptions escape unchecked,
 * while buildStringFromXor and the last four methods apply no check at all.
 */
package game.data;

import app.ui.model.ByteFactory;
import app.ui.model.ChatChannel;
import app.ui.model.ItemEntry;
import app.ui.model.Strings;
import app.ui.model.Widget;
import c.render.Painter;
import main.CounterGate;
import main.IntGate;
import model.Card;
import model.Cell;
import model.ClanGrid;
import model.FlagHolder;
import model.ItemList;
import model.Part;
import app.ui.model.Alignment;
import app.ui.model.Assets;
import app.ui.model.BaseOffsets;
import app.ui.model.BaseValues;
import app.ui.model.BonusHolder;
import app.ui.model.Buffer;
import app.ui.model.BufferGroup;
import app.ui.model.CacheClearer;
import app.ui.model.ChatFlags;
import app.ui.model.ChatName;
import app.ui.model.ChatOffset;
import app.ui.model.ClanCapacity;
import app.ui.model.ClanDrawer;
import app.ui.model.ClanEntry;
import app.ui.model.ClanEntryList;
import app.ui.model.ClanIconHolder;
import app.ui.model.ClanInfo;
import app.ui.model.ClanIntArrays;
import app.ui.model.ClanLevel;
import app.ui.model.ClanMember;
import app.ui.model.ClanNameHolder;
import c.net.ClanRecord;
import app.ui.model.ClanSlot;
import app.ui.model.ClanStatus;
import app.ui.model.ClickSink;
import app.ui.model.Clock;
import app.ui.model.Composer;
import app.ui.model.ConfigUpdater;
import app.ui.model.Container;
import app.ui.model.CountMapper;
import app.ui.model.DefaultItems;
import app.ui.model.DefaultLabelHolder;
import app.ui.model.Defaults;
import app.ui.model.Drawing;
import app.ui.model.Element;
import app.ui.model.FlipTable;
import app.ui.model.FrameCounter;
import app.ui.model.Handle;
import app.ui.model.HandleOwner;
import app.ui.model.Handler;
import app.ui.model.IconRefresher;
import app.ui.model.Images;
import app.ui.model.Index;
import app.ui.model.IntWrapper;
import app.ui.model.Item2;
import app.ui.model.ItemCallback;
import app.ui.model.ItemDescriptor;
import app.ui.model.ItemFormat;
import app.ui.model.ItemGroup;
import app.ui.model.ItemLabel;
import app.ui.model.ItemRecord;
import app.ui.model.ItemRef;
import app.ui.model.ItemSlotEntry;
import app.ui.model.ItemTarget;
import app.ui.model.ItemText;
import app.ui.model.LabelConstants;
import app.ui.model.Layer;
import app.ui.model.LayoutItem;
import app.ui.model.Looping;
import app.ui.model.MessageHolder;
import c.screen.Options;
import app.ui.model.RankLabel;
import app.ui.model.Raster;
import app.ui.model.Record;
import app.ui.model.Registry;
import app.ui.model.Sentinels;
import app.ui.model.SessionHolder;
import app.ui.model.Slot;
import app.ui.model.SlotIntHolder;
import app.ui.model.SplashImage;
import app.ui.model.Tables;
import app.ui.model.Tally;
import app.ui.model.Target;
import app.ui.model.TargetHolder;
import app.ui.model.TextBox;
import app.ui.model.Toggle;
import app.ui.model.TypeAHolder;
import app.ui.model.TypeEntry;
import app.ui.model.View;
import app.ui.model.offsetX;
import app.ui.model.splashImage;
import app.ui.model.typeA;
import game.ClanSlotHolder;
import game.TitleText;
import game.core.BattleState;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import main.AppState;
import main.Callback;
import main.ChatHelper;
import main.GameState;
import main.LevelGate;
import main.RankGate;
import model.Brush;
import model.CountHolder;
import model.ElementList;
import model.EntryHolder;
import model.Icon;
import model.Item;
import app.util2.TextFont;
import model.Mode;
import model.NameGroup;
import model.Option;
import model.Panel;
import model.Sprite;
import model.Style;
import model.Styles;
import model.Task;
import model.TextCodec;
import model.Texts;
import model.Unit;

// Static accessors that read values from holder objects and return labels,
// defaults and lists for the clan screens. Each one is guarded by a state check
// and falls back to null, 0 or false, or does nothing, when the check fails.
public final class Accessors {


    // ClanNameHolder labels
    public static String getLabels(ClanNameHolder w) {
        // Reads w.labels only for a sign of zero or more. A null w throws only on that branch; a
        // negative sign returns null even for a non-null holder.
        return (main.SignGate.getSign() >= 0) ? w.labels : null;
    }

    // ClanRecord
    public static ClanRecord getRecord() {
        // Only a strictly positive width reaches getMainSession, so a width of 0 and a negative
        // width both give null.
        return (game.data.ChatAccessors.getWidth() > 0) ? ClanRecord.getMainSession() : null;
    }

    // Chat label
    public static String getChatLabel() {
        // The rank label test is inclusive, so a label of 0 still returns Strings.chatLabel and
        // only a positive label gives null.
        return (main.IntGate.getRankLabel() <= 0) ? Strings.chatLabel : null;
    }

    // ClanEntryList entries
    public static ClanEntry[] getEntries(ClanEntryList e) {
        // getHashKey() forwards to gateValue(), a fixed number, so this gives the entries or null
        // the same way on every call, whatever e holds.
        return (getHashKey() < 0) ? e.entries : null;
    }

    // Item2 levelValue
    public static int getLevelValue(Item2 n) {
        // Returns 0 for a negative sign, which callers cannot tell apart from a stored levelValue
        // of 0.
        return (main.SignGate.getSign() >= 0) ? n.levelValue : 0;
    }

    // ChatChannel default channel
    public static ChatChannel getChannel() {
        // Inclusive test on the byte-stream gate: a rank label of exactly 0 still yields the
        // default channel.
        return (main.ByteStreamGate.getRankLabel() <= 0) ? ChatChannel.defaultChannel : null;
    }

    // ClanIconHolder splashImage
    public static Image getSplashImage() {
        // The overlay count must be strictly negative; a count of 0 already yields null.
        return (ChatOverlayUtil.getCount() < 0) ? ClanIconHolder.splashImage : null;
    }

    // DefaultItems defaultItem
    public static Item2 getDefaultItem() {
        return (main.IntGate.getRankLabel() <= 0) ? DefaultItems.defaultItem : null;
    }

    // ClanCapacity weight
    public static int getCardWeight(ClanCapacity c) {
        // A ClanBoosts count of 0 passes, so weight is read. A negative count returns 0,
        // indistinguishable from a real weight of 0.
        return (ClanBoosts.getCount() >= 0) ? c.weight : 0;
    }

    // ClanIntArrays values
    public static int[] getIntArray() {
        // Inclusive test against gateValue(): it passes for zero or below, unlike getEntries,
        // which needs a strictly negative key.
        return (getHashKey() <= 0) ? ClanIntArrays.values : null;
    }

    // ClanMember labels count
    public static int getCount(ClanMember l) {
        // Same strict test as getEntries, so both read their holder or both fall back, as they
        // share the fixed gateValue().
        return (getHashKey() < 0) ? l.labelsCount : 0;
    }

    // Menu labels
    public static String getClanChatLabel() {
        // Returns a fixed literal for rank labels of 0 or below and null for positive ones.
        return (main.IntGate.getRankLabel() <= 0) ? "Chat bang" : null;
    }

    public static String getLearnNeedsText() {
        // The literal ends with a space, so text a caller appends right after it stays separated.
        return (ClanBoosts.getCount() >= 0) ? "\u0110\u1ec3 h\u1ecdc c\u1ea7n " : null;
    }

    public static String getGuildNameLabel() {
        // Strict test on the same gate as getClanChatLabel: a rank label of 0 gives null here but
        // the literal there.
        return (main.IntGate.getRankLabel() < 0) ? "T\u00ean bang" : null;
    }

    public static boolean isGateOpen(RankLabel r) {
        // A negative ClanBoosts count yields false without reading r, so a null r does not throw
        // on that branch.
        return (ClanBoosts.getCount() >= 0) ? r.open : false;
    }

    public static void setRange(ClanStatus s, int a, Object b, int c) {
        // b is cast to String only when the check passes. A non-String b then throws
        // ClassCastException, while null passes the cast. On the other branch nothing is cast, so
        // a wrong type goes unnoticed.
        if (ChatOverlayUtil.getCount() < 0) s.setRange(a, (String) b, c);
    }

    public static String getConfirmLabel() {
        // Inclusive test: a rank label of 0 returns the literal.
        return (main.IntGate.getRankLabel() <= 0) ? "Nh\u1ea5t n\u00fat 'Xong'" : null;
    }

    public static void clearVector(Vector v) {
        // Vector.removeAllElements empties the vector in place, so every other holder of the same
        // Vector also sees it empty.
        if (ChatOverlayUtil.getCount() < 0) v.removeAllElements();
    }

    public static void startThread(Thread t) {
        // Thread.start throws IllegalThreadStateException for a thread already started, so a
        // second call with the same t fails while the limit stays positive.
        if (BattleStateUtil.getLimit() > 0) t.start();
    }

    public static void removeAt(Vector v, int i) {
        // removeElementAt shifts later elements down by one and throws
        // ArrayIndexOutOfBoundsException when i is negative or not below the size. For example,
        // removing index 1 from [a, b, c] leaves [a, c].
        if (main.ByteStreamGate.getRankLabel() <= 0) v.removeElementAt(i);
    }

    public static String getTradeLabel() {
        // The literal holds two \n breaks, so it spans three lines when drawn by a routine that
        // honours line breaks.
        return (ClanBoosts.getCount() >= 0) ? "S\u1eed d\u1ee5ng\n\u0111\u1ec3\ngiao d\u1ecbch" : null;
    }

    public static int getLimitOf(ClanInfo d) {
        // Strict test: a limit of exactly 0 returns 0 without reading d.
        return (BattleStateUtil.getLimit() > 0) ? d.limit : 0;
    }

    public static int getSlotIndex(ClanSlot f) {
        return (ClanBoosts.getCount() >= 0) ? f.index : 0;
    }

    public static void applyCount(int a, int b) {
        // Strict test: a rank label of exactly 0 skips CountMapper.applyCount, unlike removeAt
        // just above, which runs at 0.
        if (main.ByteStreamGate.getRankLabel() < 0) CountMapper.applyCount(a, b);
    }

    public static String getTextOf(ClanInfo e) {
        // Same limit gate as getLimitOf but inclusive: a limit of 0 returns e.text here, while
        // getLimitOf gives 0.
        return (BattleStateUtil.getLimit() >= 0) ? e.text : null;
    }

    public static String getListLabel() {
        // Depends only on the fixed gateValue(), through getHashKey(), so the result never varies
        // between calls.
        return (getHashKey() < 0) ? Strings.clanListLabel : null;
    }

    public static String getBangListLabel() {
        return (BattleStateUtil.getLimit() >= 0) ? "Danh s\u00e1ch bang" : null;
    }

    public static String getDefaultChatText() {
        // Inclusive width test, unlike getRecord, which needs a positive width; a width of 0
        // returns the text here but null there.
        return (game.data.ChatAccessors.getWidth() >= 0) ? app.ui.model.Strings.defaultChatText : null;
    }

    public static int getRankOf(ClanLevel p) {
        // Strict test: a rank label of 0 returns 0 rather than p.rank.
        return (main.IntGate.getRankLabel() < 0) ? p.rank : 0;
    }

    public static short[][] getShortGrid(app.ui.model.ClanGrid f) {
        // Reads the two-dimensional grid only when gateValue() is negative; otherwise null,
        // without touching f.
        return (getHashKey() < 0) ? f.grid : null;
    }

    /**
     * Static accessors; each one reads or acts only when its state check passes,
     * otherwise it returns a default value or does nothing.
     */


    public static int[] getTableValues() {
        int[] values;
        // Needs a strictly negative phase; zero and positive phases give null.
        if (main.RuntimeState.phase() < 0) {
            values = Tables.values;
        } else {
            values = null;
        }
        return values;
    }

    public static Element getCurrentElement() {
        Element element;
        // A stage of 0 counts as loaded here, so Registry.current is returned from stage 0 upward.
        if (LoadState.stage() >= 0) {
            element = Registry.current;
        } else {
            element = null;
        }
        return element;
    }

    public static boolean isVisible(Widget widget) {
        boolean visible;
        // The frame tick must be positive, so tick 0 reports not visible whatever widget.visible
        // holds.
        if (FrameState.tick() > 0) {
            visible = widget.visible;
        } else {
            visible = false;
        }
        return visible;
    }

    public static void refreshGame() {
        if (LoadState.stage() >= 0) {
            // Runs the game refresh for any stage of 0 or more; a negative stage does nothing.
            main.Game.refresh();
            return;
        }
    }

    public static boolean isEnabled(Toggle toggle) {
        boolean enabled;
        if (main.SessionState.mode() <= 0) {
            // The session mode test is inclusive, so mode 0 reads toggle.enabled.
            enabled = toggle.enabled;
        } else {
            enabled = false;
        }
        return enabled;
    }

    public static void draw(c.render.Painter surface, int i, int i1, int i2, int i3, int i4) {
        // The render counter must be positive; at 0 nothing is drawn and the five coordinates are
        // ignored.
        if (RenderState.counter() > 0) {
            Drawing.draw(surface, i, i1, i2, i3, i4);
            return;
        }
    }

    public static void write(Raster raster, int i, Object data, int i1, int i2) {
        if (main.RuntimeState.phase() <= 0) {
            // data is cast to int[] only on this branch, so a wrong type throws ClassCastException
            // here and goes unnoticed when the phase is positive.
            raster.write(i, (int[]) data, i1, i2);
            return;
        }
    }

    public static void select(TextBox textBox, int i) {
        if (RenderState.counter() > 0) {
            // Shares the positive render-counter test with draw, setText and paint, so all four
            // act or all four skip together.
            textBox.select(i);
            return;
        }
    }

    public static int getTotal() {
        int total;
        // Strict test: session mode 0 returns 0, unlike isEnabled(Toggle), which accepts mode 0.
        if (main.SessionState.mode() < 0) {
            total = app.ui.model.Counters.total;
        } else {
            total = 0;
        }
        return total;
    }

    public static int getValue(app.ui.model.Cell cell) {
        int value;
        // The frame count must be positive; before any counted frame the cell value reads as 0.
        if (main.FrameCounter.count() > 0) {
            value = cell.value;
        } else {
            value = 0;
        }
        return value;
    }

    public static void handle(Handler handler) {
        if (main.FrameCounter.count() > 0) {
            // Same frame-count test as getValue(Cell), so a handler is never invoked at a count of
            // 0.
            handler.handle();
            return;
        }
    }

    public static int getSize(app.ui.model.Entry entry) {
        int size;
        if (main.RuntimeState.phase() < 0) {
            // Strict phase test: phase 0 returns 0 here, while write accepts phase 0.
            size = entry.size;
        } else {
            size = 0;
        }
        return size;
    }

    public static void setText(TextBox textBox, String text, int i) {
        if (RenderState.counter() > 0) {
            // i is passed through unchanged; the call is skipped entirely when the render counter
            // is 0 or less.
            textBox.setText(text, i);
            return;
        }
    }

    public static int getCount(Tally tally) {
        int count;
        if (LoadState.stage() >= 0) {
            // Stage 0 passes, so a tally is readable as soon as loading begins.
            count = tally.count;
        } else {
            count = 0;
        }
        return count;
    }

    public static Handler getChild(Container container) {
        Handler child;
        // guardLevel() forwards to the fixed gateValue(), so this either always returns
        // container.child or always null.
        if (guardLevel() <= 0) {
            child = container.child;
        } else {
            child = null;
        }
        return child;
    }

    public static boolean isOptionEnabled() {
        boolean enabled;
        // The screen index test is inclusive, so index 0 reads Options.enabled.
        if (ScreenState.index() <= 0) {
            enabled = Options.enabled;
        } else {
            enabled = false;
        }
        return enabled;
    }

    public static Image getIcon() {
        Image image;
        // Returns the shared static image, not a copy, so changes made through it affect every
        // holder.
        if (RenderState.counter() > 0) {
            image = Images.icon;
        } else {
            image = null;
        }
        return image;
    }

    public static void paint(View view, c.render.Painter surface) {
        if (RenderState.counter() > 0) {
            // Paints only for a positive render counter, matching draw, so a frame draws all of
            // its parts or none.
            view.paint(surface);
            return;
        }
    }

    public static void setRequestProperty(HttpURLConnection connection, String key,
            String value) {
        // Stage must be strictly positive, unlike the other LoadState checks that accept 0.
        // HttpURLConnection.setRequestProperty throws IllegalStateException once connected and
        // NullPointerException for a null key.
        if (LoadState.stage() > 0) {
            connection.setRequestProperty(key, value);
            return;
        }
    }

    public static Element getActiveElement() {
        Element element;
        // The frame count must be positive, so no active element is reported before the first
        // counted frame.
        if (main.FrameCounter.count() > 0) {
            element = main.Game.activeElement;
        } else {
            element = null;
        }
        return element;
    }

    public static Element getDefaultElement() {
        Element element;
        // Needs a strictly negative screen index, while isOptionEnabled and getClockTime accept 0.
        if (ScreenState.index() < 0) {
            element = Widget.defaultElement;
        } else {
            element = null;
        }
        return element;
    }

    public static String getManualHint() {
        String s;
        // Returns the literal for session modes of 0 or below; the leading period lets it follow
        // an earlier sentence directly.
        if (main.SessionState.mode() <= 0) {
            s = ". Ngo\u00e0i ra b\u1ea1n c\u00f3 th\u1ec3 mua B\u00ed K\u00edp t\u1eeb Ur\u00f4n \u0111\u1ec3 h\u1ecdc nhanh";
        } else {
            s = null;
        }
        return s;
    }

    public static int getClockTime() {
        int time;
        if (ScreenState.index() <= 0) {
            // Clock.now() is called only on this branch, so a positive screen index returns 0
            // without reading the clock.
            time = Clock.now();
        } else {
            time = 0;
        }
        return time;
    }

    public static void compose(Composer composer, String s, Object first, Object second, Object third) {
        // Each Object is cast to Part only when the frame count is 0 or more; a non-Part argument
        // then throws ClassCastException before compose runs.
        if (main.FrameCounter.count() >= 0) {
            composer.compose(s, (app.ui.model.Part) first, (app.ui.model.Part) second, (app.ui.model.Part) third);
            return;
        }
    }

    /**
     * Static accessors; each one runs only when its state check passes and
     * otherwise returns null, zero or false.
     */


	public static Cell getCell() {
		// Needs a positive slot count, unlike drawBox, which also accepts 0.
		return game.data.ClanModeFlags.getMaxSlots() > 0 ? model.Cell.getCell() : null;
	}

	public static void paintAt(model.ItemEntry entry, c.render.Painter painter, int x, int y, int anchor) {

		// Level must be strictly negative; a level of 0 skips painting.
		if (BattleStateUtil.getLevel() < 0) {
			entry.paintAt(painter, x, y, anchor);
		}
	}

	public static Card getCard(int index) {

		// Returns the card for the given index only for a positive gate value. The index is not
		// range-checked here.
		return game.data.IntGate.getValue() > 0 ? model.ChatChannel.getCard(index) : null;
	}

	public static String getLabelText() {

		// The literal is returned only while the counter is positive.
		return CounterGate.getCount() > 0 ? "Tăng" : null;
	}

	public static String getDefaultText() {
		// Inverted test: a positive level gives null, and a level of 0 or below returns
		// model.Strings.EMPTY.
		return BattleStateUtil.getLevel() > 0 ? null : model.Strings.EMPTY;
	}

	public static void clearItem(ItemCallback callback) {
		// resetState runs only for a positive gate value; otherwise the callback keeps its state.
		if (game.data.IntGate.getValue() > 0) {
			callback.resetState();
		}
	}

	public static String[] wrap(TextFont font, String text,
			int width) {

		// Font wrapping happens only for positive health; at 0 or below the caller gets null
		// instead of an array of lines.
		return HealthGate.getHealth() > 0
				? font.wrap(text, width)
				: null;
	}

	public static void drawBox(Painter painter, int x,
			int y, int width, int height, int anchor) {

		// A zero slot count still draws here, unlike fillScaledRect, which needs a positive count.
		if (ClanModeFlags.getMaxSlots() >= 0) {
			painter.drawBox(x, y, width, height);
		}
	}

	public static Brush getAlignment(ClanGrid grid) {

		// Returns grid.alignment as a Brush only when gateValue() is negative, the same fixed test
		// as getEntries.
		return getHashKey() < 0 ? grid.alignment : null;
	}

	public static void fillScaledRect(Painter painter, int x,
			int y, int width, int height) {

		if (ClanModeFlags.getMaxSlots() > 0) {
			// Strict positive slot count, so a count of 0 skips filling while drawBox still draws.
			painter.fillScaledRect(x, y, width, height);
		}
	}

	public static String getRadicText() {

		return game.data.IntGate.getValue() > 0 ? "Rađic" : null;
	}

	public static Image getImage() {
		// Same positive slot test as getCell, so both give values or both give null.
		return game.data.ClanModeFlags.getMaxSlots() > 0 ? model.ClanGrid.image : null;
	}

	public static int readUnsignedShort(DataInputStream stream) throws IOException {
		// Reads two bytes as an unsigned big-endian value from 0 to 65535 and throws EOFException
		// at end of stream. When the check fails it returns 0 and consumes nothing, so the stream
		// position is unchanged.
		return ChatHelper.getRelayStatus() < 0 ? stream
				.readUnsignedShort() : 0;
	}

	public static int getChakraRemainder(model.ItemEntry entry) {
		// A counter of 0 returns 0 rather than the entry's remainder.
		return CounterGate.getCount() > 0 ? entry
				.chakraRemainder : 0;
	}

	public static String getStoreInChestText() {
		// Slot count 0 passes, so the two-line literal is returned from zero upward.
		return ClanModeFlags.getMaxSlots() >= 0 ? "Cất vào\nrương" : null;
	}

	public static short[] getShortValues(Sentinels sentinels) {
		// Inverted test: values are read only for a level of 0 or below, and a positive level
		// gives null.
		return BattleStateUtil.getLevel() > 0 ? null : sentinels
				.values;
	}

	public static String getNoText() {

		// Shares the positive counter test with getLabelText, so both labels appear or neither
		// does.
		return CounterGate.getCount() > 0 ? "Không" : null;
	}

	public static int getLevelByte(model.ItemEntry entry) {
		// Inverted test: a positive rank returns 0, and rank 0 or below returns entry.level.
		return RankGate.getRank() > 0 ? 0 : entry
				.level;
	}

	public static Brush getBrush(model.ChatChannel channel) {

		// Rank must be strictly negative; rank 0 returns null here although getLevelByte reads its
		// entry at rank 0.
		return RankGate.getRank() < 0 ? channel.brush : null;
	}

	public static short[][] getTable(Sentinels sentinels) {
		// Same inverted level test as getShortValues, so the table and values come back together.
		return BattleStateUtil.getLevel() > 0 ? null : sentinels
				.table;
	}

	public static String getReceivedText() {
		return ChatHelper.getRelayStatus() < 0 ? "Nhận tất" : null;
	}

	public static void removeAt(ElementList list, int index) {
		if (ChatHelper.getRelayStatus() < 0) {
			// Relay status must be negative. ElementList.removeElementAt is called with the index
			// unchanged.
			list.removeElementAt(index);
		}
	}

	public static boolean isFlagSet(Brush brush) {

		// A non-negative relay status yields false without reading brush.
		return ChatHelper.getRelayStatus() < 0 ? brush.flag : false;
	}

	public static boolean getFlag(model.ChatChannel channel) {

		return game.data.IntGate.getValue() > 0 ? channel
				.enabled : false;
	}

	public static String getDefaultName() {

		// Inverted like getDefaultText: only a level of 0 or below returns the default string.
		return BattleStateUtil.getLevel() > 0 ? null : model.Strings.DEFAULT;
	}

	public static void setValue(model.ByteFactory factory, int value) {
		if (ClanModeFlags.getMaxSlots() > 0) {
			// The value is forwarded only for a positive slot count, matching fillScaledRect and
			// resetGroup.
			factory.setValue(value);
		}
	}

	public static void resetGroup(ItemGroup group) {
		if (ClanModeFlags.getMaxSlots() > 0) {
			group.reset();
		}
	}

	public static String[][][] getGroupTable(ClanGrid grid) {

		// Inverted test: a positive relay status gives null, and status 0 or below returns
		// grid.table.
		return ChatHelper.getRelayStatus() > 0 ? null : grid
				.table;

	}

    /*
     * Static helpers that return a value, or forward a call, only when a gate
     * check passes; otherwise they return a default (null, false or zero).
     */


    public static String exceptionText(Exception e) {
        // Throwable.toString gives the class name, followed by ": " and the message when the
        // message is not null.
        return IntGate.level() >= 0 ? e.toString() : null;
    }

    public static String labelOrNull() {
        // Returns the label only for a positive hit value; zero gives null.
        return game.data.CounterGate.onHit() > 0 ? app.ui.model.Strings.label
                : null;
    }

    public static ChatOffset chatOffsetOrNull() {
        // Inverted test: a level of 0 or more gives null, so Item2.getWeight() is called only for
        // negative levels.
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
        // The array is sized len up front: a negative len throws NegativeArraySizeException, and
        // off + len beyond data.length throws ArrayIndexOutOfBoundsException partway through.
        char[] chars = new char[len];
        for (int i = 0; i < len; ++i) {
            // Each short is XORed with the int key and narrowed to its low 16 bits as a char; for
            // example 0x0041 ^ 0x0003 gives 0x0042.
            chars[i] = (char) (data[off + i] ^ key);
        }
        // new String(char[]) copies the array, so later changes to chars would not reach the
        // result.
        return new String(chars);
    }

    public static void labels(ItemLabel label) {
        // A mode of 0 or below returns without calling labels().
        if (ModeGate.mode() > 0) {
            label.labels();
        } else {
            return;
        }
    }

    /**
     * 根据当前状态, 返回 {@code "Xin"} 或 {@code null}.
     */
    public static String getAskLabel() {
        // The literal comes back only for a negative rank label; 0 and above give null.
        return (RankGate.getRankLabel() >= 0 ? null : "Xin");
    }

    public static long getBaseValue() {
        return (IntGate.level() >= 0 ? BaseValues.baseValue
                : 0L);
    }

    public static String getEnemyLabel() {
        // Inverted test: only a positive rank label gives null, so rank label 0 returns this
        // literal but null from getAskLabel.
        return (RankGate.getRankLabel() > 0 ? null : "K\u1ebb th\u00f9");
    }

    public static void setEnabled(SessionHolder holder, boolean enabled) {
        if (ModeGate.mode() >= 0) {
            // A negative mode leaves the holder untouched; mode 0 and above forward the flag.
            holder.setEnabled(enabled);
        } else {
        }
    }

    public static boolean isFlagOn(ItemTarget target) {
        // Passes only while the fixed gateValue() is 0 or below, so the result depends on the
        // target alone.
        return gateValue() <= 0 ? target.flagSet : false;
    }

    public static boolean getFlagBit() {
        return (game.data.CounterGate.onHit() > 0 ? app.ui.model.FlagHolder.flag : false);
    }

    public static byte getAlphaLevel(ItemTarget target) {
        // Level must be strictly positive; level 0 reports an alpha of 0.
        return (IntGate.level() > 0 ? target.alphaLevel : 0);
    }

    public static ChatName getChatName() {
        // Inclusive level test, unlike getAlphaLevel, which needs level above 0.
        return (IntGate.level() >= 0 ? ChatName.current
                : null);
    }

    public static typeA getRankHolder() {
        return (ChatAccessors.getCount() > 0 ? TypeAHolder.instance
                : null);
    }

    public static void invokeCallback(Callback callback) {
        if (IntGate.level() > 0) {
            // The callback runs only for a positive level; level 0 returns without invoking it.
            callback.invoke();
        } else {
            return;
        }
    }

    public static void clearCache() {
        if (RankGate.getRankLabel() <= 0) {
            // Clears the cache for rank labels of 0 or below; positive labels leave it intact.
            CacheClearer.clear();
        } else {
            return;
        }
    }

    public static int getAnchorY2(ItemTarget target) {
        return (ChatAccessors.getCount() > 0 ? target.anchorY2 : 0);
    }

    public static String getReceivedItemLabel() {
        return (LevelGate.getLevel() <= 0 ? "Item nh\u1eadn" : null);
    }

    public static int getGroupIndex(app.ui.model.Card card) {
        // Needs a negative size; size 0 returns 0, while getViewMembers accepts size 0.
        return (BattleStateUtil.getSize() < 0 ? card.bandEdges : 0);
    }

    public static String getViewMembers() {
        return (BattleStateUtil.getSize() <= 0 ? "Xem th\u00e0nh\nvi\u00ean" : null);
    }

    public static int getSlotLimit() {
        // Returns ClanSlot.baseOffset only for negative levels; level 0 gives 0.
        return (LevelGate.getLevel() < 0 ? ClanSlot.baseOffset : 0);
    }

    public static void refreshLabel(offsetX target) {
        if (LevelGate.getLevel() <= 0) {
            // Inclusive level test, so level 0 refreshes the target.
            target.refresh();
        } else {
            return;
        }
    }

    public static int getRosterSize() {
        // BaseOffsets.getOffset() is called only for a negative rank label; otherwise no call is
        // made and 0 is returned.
        return (RankGate.getRankLabel() < 0 ? BaseOffsets.getOffset() : 0);
    }

    public static long getTimerTotal() {
        // Returns 0L for size 0 or more, so timerTotal is readable only while the size is
        // negative.
        return (BattleStateUtil.getSize() < 0 ? splashImage.timerTotal : 0L);
    }

    public static int getEntryValue(app.ui.model.Entry entry) {
        return (IntGate.level() >= 0 ? entry.value : 0);
    }

    public static short[] getShortTable() {
        // Returns the shared static table itself for mode 0 or more, so writes into it are seen by
        // every holder.
        return (ModeGate.mode() >= 0 ? ItemTarget.shortTable : null);
    }

    public static String getSummaryLabel() {
        // The literal begins with a space, so it can follow a number or word directly.
        return (RankGate.getRankLabel() <= 0 ? " 1 th\u00e0nh vi\u00ean l\u00e0 b\u1ea1n."
                : null);
    }

    public static long getLabelTimestamp(splashImage image) {
        // Inclusive hit test, so 0 returns image.timestampValue.
        return (game.data.CounterGate.onHit() >= 0 ? image.timestampValue : 0L);
    }

    // Static accessors; each one only reads or acts when its gate check passes, else returns a default.


    public static boolean hasNoSpare() {
        // The && short-circuits: while getSpareCount() is positive, FlagHolder.enabled is never
        // read and false is returned.
        return getSpareCount() <= 0 && app.ui.model.FlagHolder.enabled;
    }

    public static Buffer[] getBuffers(BufferGroup group) {
        // Same fixed gate as hasNoSpare, but inclusive of 0.
        return getSpareCount() <= 0 ? group.buffers : null;
    }

    public static void clearAll(ByteFactory factory) {
        if (main.CounterGate.getRecordCount() < 0) {
            // The record count must be negative for clearAll to run.
            factory.clearAll();
        }
    }

    public static String getRubyText() {
        return LabelGate.getLevel() >= 0 ? "hồng ngọc" : null;
    }

    public static int getScoreValue(Owner owner) {
        // Active count must be positive; 0 returns 0 without reading owner.
        return ChatAccessors.activeCount() > 0
                ? owner.scoreValue : 0;
    }

    public static MessageHolder getMessageHolder(ItemEntry entry) {
        // Strict test on the fixed gate: getBuffers passes at exactly 0, but this method does not.
        return getSpareCount() < 0 ? entry.getMessageHolder() : null;
    }

    public static int findByIndex(int i) {
        // Index lookup runs only for a positive row count; zero rows return 0.
        return main.ChatHelper.countRows() > 0
                ? Index.findByIndex(i) : 0;
    }

    public static ItemCallback getCallback(ItemHolder holder) {
        // A callback count of 0 passes, so the holder's callback is returned from 0 upward.
        return CallbackGate.getCount() >= 0
                ? holder.callback : null;
    }

    public static int getLevelValue() {
        return ChatAccessors.activeCount() > 0
                ? Assets.levelValue : 0;
    }

    public static Target getTarget(TargetHolder holder) {
        // The handle state must be negative, the same test getHandle uses.
        return HandleGate.getState() < 0
                ? holder.target : null;
    }

    public static String getWelcomeText() {
        return LabelGate.getLevel() >= 0
                ? "Xin chào!" : null;
    }

    public static String getDefaultTextLabel() {
        // Needs a positive level, while getCardLabel and getWelcomeText accept level 0.
        return LabelGate.getLevel() > 0
                ? Strings.DEFAULT_TEXT : null;
    }

    public static String getCardLabel() {
        return LabelGate.getLevel() >= 0
                ? "Mã thẻ" : null;
    }

    public static Image getEmblemImage() {
        return main.ChatHelper.countRows() > 0
                ? Assets.iconImage : null;
    }

    public static ItemSlotEntry[] getSlotEntries() {
        // Returns the shared default entries array, not a copy, for positive levels.
        return LabelGate.getLevel() > 0
                ? Caption.DEFAULT_ENTRIES : null;
    }

    /**
     * Passes when the row count is zero, while setLevel below needs at least one row, so
     * values can be read when they cannot be set.
     */
    public static int[] getValues(Owner owner) {
        return main.ChatHelper.countRows() >= 0
                ? owner.values : null;
    }

    public static void setLevel(ItemEntry entry, short level, short val) {
        if (main.ChatHelper.countRows() > 0) {
            // Forwards both shorts only when at least one row is counted.
            entry.setLevel(level, val);
        }
    }

    public static Caption getCaptionAt(short i) {
        // The short index is passed through unchanged; Assets.getEntry is not called for a caption
        // state of 0 or more.
        return main.CaptionGate.getState() < 0
                ? Assets.getEntry(i) : null;
    }

    public static byte getFlagByteValue() {
        return main.CaptionGate.getState() < 0
                ? Assets.flagByteValue : 0;
    }

    public static String getOfflineText() {
        // Inclusive test, so caption state 0 returns the offline text while getCaptionAt and
        // getFlagByteValue give defaults.
        return main.CaptionGate.getState() <= 0
                ? Strings.OFFLINE_TEXT : null;
    }

    public static String getOnlineText() {
        // Active count 0 passes here, unlike getScoreValue, which needs a positive count.
        return ChatAccessors.activeCount() >= 0
                ? Strings.ONLINE_TEXT : null;
    }

    public static Handle getHandle(HandleOwner owner) {
        return HandleGate.getState() < 0
                ? owner.handle : null;
    }

    public static int countValue(app.ui.model.ItemList list, int i) {
        // list.countValue is called only for a positive level; level 0 returns 0.
        return LabelGate.getLevel() > 0
                ? list.countValue(i) : 0;
    }

    public static String getGiveText() {
        return ChatAccessors.activeCount() >= 0
                ? "Cho" : null;
    }

    public static long getLongValue(ItemEntry entry) {
        // Inclusive level test; 0L stands for both a failed check and a zero value.
        return LabelGate.getLevel() >= 0
                ? entry.longValue : 0L;
    }

    // Static accessors; each one only yields its value when the associated state check passes.


    public static TypeEntry getTypeEntry(Looping looping) {
        // Early-return form: only a negative level gives null, so level 0 reads looping.typeEntry.
        if (main.IntGate.level() < 0) return null;
        return looping.typeEntry;
    }

    public static String usedLabel() {
        // Level 0 already gives null here, unlike getTypeEntry, which accepts 0.
        if (main.IntGate.level() <= 0) return null;
        return "\u0110\u00e3 d\u00f9ng";
    }

    public static boolean contains(String text, String part) {
        // Inverted test: a positive count returns false. String.contains returns true for an empty
        // part and throws NullPointerException for a null text or part.
        if (main.CounterGate.count() > 0) return false;
        return text.contains(part);
    }

    public static boolean isActive(ItemRecord item) {
        // ClanModeFlags level 0 passes, so item.active is read from 0 upward.
        if (ClanModeFlags.level() < 0) return false;
        return item.active;
    }

    public static short[] getCells(app.ui.model.ClanGrid grid) {
        if (main.IntGate.level() <= 0) return null;
        return grid.cells;
    }

    public static void put(ByteFactory factory, byte value) {
        if (ChatAccessors.mode() <= 0) return;
        // Writes one byte only for a positive mode; modes of 0 or below drop it silently.
        factory.put(value);
    }

    public static int limit(int value, int unused) {
        // Returns 0 when gateValue() is positive; otherwise it caps value at 10, for example 25
        // gives 10, 3 gives 3 and -4 stays -4. The second argument is ignored.
        return (gateValue() > 0) ? 0 : Math.min(value, 10);
    }

    public static String getTitle() {
        if (main.ChatHelper.flag() > 0) return null;
        // A flag of 0 or below returns the title; only a positive flag gives null.
        return Strings.title;
    }

    public static int[] getFlags() {
        if (gateValue() > 0) return null;
        // Returns the shared static int array, not a copy, while gateValue() is 0 or below.
        return main.FlagHolder.flags;
    }

    public static int getCount(ItemRecord item) {
        if (gateValue() >= 0) return 0;
        // Returns item.count only for a strictly negative gateValue(), the opposite side of zero
        // from getFlags.
        return item.count;
    }

    public static String[][] getRows(FlipTable table) {
        if (ClanModeFlags.level() < 0) return null;
        return table.rows;
    }

    public static app.ui.model.Card getCard(ChatFlags flags) {
        if (main.ChatHelper.flag() > 0) return null;
        // Same flag test as getTitle, so both return values or both return null.
        return flags.card;
    }

    public static main.FlagHolder getFlagHolder() {
        if (main.ChatHelper.flag() >= 0) return null;
        // Strict test: flag 0 gives null here but returns values from getTitle and getCard.
        return main.FlagHolder.instance;
    }

    public static void render(int first, int second, int third, ItemRecord item, Object slot, int fourth, short low, short high) {
        if (ChatGate.phase() >= 0) return;
        // slot is cast to SlotIntHolder only for a negative phase; a wrong type then throws
        // ClassCastException before rendering.
        SplashImage.render(first, second, third, item, (SlotIntHolder) slot, fourth, low, high);
    }

    public static app.ui.model.ChatChannel getCurrentChannel() {
        if (ChatGate.phase() > 0) return null;
        // Phase 0 passes, while render and getOffset need a negative phase.
        return ChatChannel.current;
    }

    public static int getOffset(Alignment alignment) {
        if (ChatGate.phase() >= 0) return 0;
        return alignment.offset;
    }

    public static void update(ItemSlotEntry entry, String text, int value, Object item, boolean flag) {
        if (ClanModeFlags.level() <= 0) return;
        // item is cast to ItemRecord only for a positive level; at level 0 or below nothing is
        // cast or updated.
        entry.update(text, value, (ItemRecord) item, flag);
    }

    public static LabelConstants getLabelConstants() {
        if (ChatGate.phase() > 0) return null;
        return LabelConstants.instance;
    }

    public static String getSubtitle() {
        if (gateValue() >= 0) return null;
        // Needs a negative gateValue(), unlike getFlags, which accepts zero.
        return Strings.subtitle;
    }

    public static boolean startsWith(String text, String prefix) {
        // String.startsWith returns true for an empty prefix and throws NullPointerException for a
        // null prefix once the level is positive.
        if (main.IntGate.level() <= 0) return false;
        return text.startsWith(prefix);
    }

    public static int getBonus(BonusHolder holder) {
        if (gateValue() > 0) return 0;
        // Returns holder.amount while gateValue() is 0 or below; a null holder throws only then.
        return holder.amount;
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
        if (ChatAccessors.mode() < 0) return null;
        // Caption shows for mode 0 or above; only a negative mode gives null.
        return Strings.caption;
    }

    public static void reset(DefaultLabelHolder holder) {
        if (ClanModeFlags.level() < 0) return;
        // ClanModeFlags level 0 still resets the holder.
        holder.reset();
    }


    public static void reset(FrameCounter frameCounter) {
        // The reset runs only for a strictly negative refresh value; 0 and above return early.
        if (CounterGate.refresh() >= 0) {
            return;
        }
        frameCounter.reset();
    }

    public static boolean isFlagEnabled() {
        // The flag byte must be positive before TitleText.isActive is read.
        if (ChatAccessors.getFlagByte() > 0) {
            return TitleText.isActive;
        }
        return false;
    }

    public static String getNoticeLabel() {
        return IntGate.refresh() > 0 ? TitleText.label : null;
    }

    public static void applyValues(ByteFactory byteFactory, byte value, int start, int end, int step) {
        // Zero counts as closed here, unlike clearItems, where only a negative value skips.
        if (IntGate.refresh() <= 0) {
            return;
        }
        byteFactory.applyValues(value, start, end, step);
    }

    public static void clearItems(ItemGroup itemGroup) {
        // Only a negative refresh value skips clearing; 0 and above clear the items.
        if (IntGate.refresh() < 0) {
            return;
        }
        itemGroup.clearItems();
    }

    public static boolean isEnabledFlag(ConfigUpdater instance) {
        // Total must be positive; a total of 0 reports false.
        return TotalGate.getTotal() > 0 ? instance.isEnabledFlag : false;
    }

    public static Image getShadowImage() {
        // Total 0 passes, unlike isEnabledFlag, so the shadow image is returned at 0.
        return TotalGate.getTotal() >= 0 ? ItemRef.shadowImage : null;
    }

    public static int getLabelIndex(int variant) {
        // Inverted test: a positive refresh gives 0; otherwise LabelConstants.refresh computes the
        // index from variant.
        return CounterGate.refresh() > 0 ? 0 : LabelConstants.refresh(variant);
    }

    public static int getItemFlags(ItemRef item) {
        // flagValue() is the fixed gateValue(), so this returns item.flags or 0 the same way on
        // every call.
        return flagValue() > 0 ? 0 : item.flags;
    }

    public static StringBuilder appendFlag(StringBuilder buffer, boolean flag) {
        // StringBuilder.append(boolean) adds "true" or "false" and returns the same builder, so
        // the caller can keep chaining; a negative total gives null instead.
        return TotalGate.getTotal() < 0 ? null : buffer.append(flag);
    }

    public static int getItemCount(Item2 state) {
        return flagValue() > 0 ? 0 : state.count;
    }

    public static ItemDescriptor getDescriptorOrNull() {
        // The default descriptor is returned only for a negative refresh value.
        return CounterGate.refresh() < 0 ? ItemDescriptor.defaultValue : null;
    }

    public static void writeString(DataOutputStream output, String value) {
        // The catch covers both the gate call and writeUTF, so any throwable from either is passed
        // to rethrowUnchecked.
        try {
            if (IntGate.refresh() < 0) {
                return;
            }
            // writeUTF writes a two-byte length and then modified UTF-8 bytes; a string longer
            // than 65535 encoded bytes throws UTFDataFormatException.
            output.writeUTF(value);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler this path
            // ends, so the checked IOException leaves without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static String getTileText(Layer instance) {
        // Inverted test: a positive length gives null, and length 0 or below returns the layer
        // label.
        return ChatHelper.getLength() > 0 ? null : instance.label;
    }

    public static String getDefaultCaption() {
        return flagValue() > 0 ? null : Strings.defaultCaption;
    }

    public static void setItemCallback(Record item, Painter callback) {
        if (CounterGate.refresh() > 0) {
            return;
        }
        // The callback is set only for a refresh value of 0 or below.
        item.setCallback(callback);
    }

    public static void refreshLayout(LayoutItem instance) {
        // The count must be positive before the layout is refreshed.
        if (CountGate.getCount() <= 0) {
            return;
        }
        instance.refresh();
    }

    public static int getValueOr(ClickSink instance) {
        // Returns the title value only while the fixed flagValue() is negative.
        return flagValue() >= 0 ? 0 : instance.titleValue;
    }

    public static String getCombineLabel() {
        // The literal holds two line breaks, so it draws as three lines where breaks are honoured.
        return ChatAccessors.getFlagByte() >= 0 ? "S\u1eed d\u1ee5ng\n\u0111\u1ec3\nk\u1ebft h\u1ee3p" : null;
    }

    public static ClanDrawer getDefaultClanDrawer() {
        // Inverted test: a refresh of 0 or below returns the shared default drawer.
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
        // Like applyValues, refresh 0 skips; only a positive refresh resets the item.
        item.resetItem();
    }

    public static int getObjectCount(Object target) {
        // target is cast to Item2 only for a length of 0 or below; a wrong type then throws
        // ClassCastException.
        return LengthGate.getLength() > 0 ? 0 : ((Item2) target).total;
    }

    public static ClanIconHolder getIconHolder(Item2 state) {
        return ChatAccessors.getFlagByte() >= 0 ? state.holder : null;
    }

    public static void refreshIcon() {
        if (ChatHelper.getLength() > 0) {
            return;
        }
        // The icon is refreshed only for a length of 0 or below.
        IconRefresher.refreshIcon();
    }

    public static String asString(StringBuffer buffer) {
        // StringBuffer.toString returns a new String of the current contents, so later appends do
        // not change it.
        return flagValue() < 0 ? buffer.toString() : null;
    }



    public static int getEntryCount(app.sprite.ControlSet entry) {
        int i;
        // Checks level must be positive; level 0 reports a count of 0.
        if (Checks.level() > 0) {
            i = entry.count;
        } else {
            i = 0;
        }
        return i;
    }

    public static String[] getPanelLabels() {
        String[] ss;
        // Needs a negative settings version to expose the shared labels array.
        if (main.Settings.version() < 0) {
            ss = Panel.labels;
        } else {
            ss = null;
        }
        return ss;
    }

    public static boolean isUnitEnabled(Unit unit) {
        boolean z;
        // State 0 passes, so unit.enabled is read for states of 0 or below.
        if (Flags.state() <= 0) {
            z = unit.enabled;
        } else {
            z = false;
        }
        return z;
    }

    public static String getTextsTitle() {
        String s;
        if (main.Stats.count() >= 0) {
            s = Texts.title;
        } else {
            s = null;
        }
        return s;
    }

    public static void runTask(Task task) {
        if (Checks.level() >= 0) {
            // Inclusive test, so level 0 runs the task on the calling thread.
            task.run();
            return;
        }
    }

    public static String getEquipmentLabel() {
        String s;
        if (Flags.state() < 0) {
            s = "Trang b\u1ecb";
        } else {
            s = null;
        }
        return s;
    }

    public static ClanRecord getSession() {
        ClanRecord session;
        if (Checks.level() >= 0) {
            // Level 0 already fetches the session, unlike getRecord, which needs a positive width.
            session = ClanRecord.getMainSession();
        } else {
            session = null;
        }
        return session;
    }

    public static int getPanelSelected(Panel panel) {
        int i;
        if (Flags.state() < 0) {
            // State must be negative, stricter than the inclusive state checks in isUnitEnabled
            // and paintWidget.
            i = panel.selected;
        } else {
            i = 0;
        }
        return i;
    }

    public static String getMessage() {
        String s;
        if (Checks.level() > 0) {
            // Strict test: level 0 gives null here, although runTask and getSession act at level
            // 0.
            s = Texts.message;
        } else {
            s = null;
        }
        return s;
    }

    public static void paintWidget(model.Widget widget, c.render.Painter painter) {
        if (Flags.state() <= 0) {
            // Forwards to widget.render for states of 0 or below.
            widget.render(painter);
            return;
        }
    }

    public static byte getItemType(Item item) {
        byte b;
        // The fixed gateValue() must be negative, the same condition as getCount(ItemRecord).
        if (gateValue() < 0) {
            b = item.type;
        } else {
            b = 0;
        }
        return b;
    }

    public static Effect[] getItemEffects(Object o) {
        Effect[] effects;
        if (Flags.state() < 0) {
            // o is cast to Item only when the state is negative; a wrong type then throws
            // ClassCastException.
            effects = ((Item) o).effects;
        } else {
            effects = null;
        }
        return effects;
    }

    public static Style getDefaultStyle() {
        Style style;
        if (main.Settings.version() < 0) {
            style = Styles.defaultStyle;
        } else {
            style = null;
        }
        return style;
    }

    public static int[] getUnitOffsets() {
        int[] is;
        // The total must be positive to return the shared offsets array.
        if (Counters.total() > 0) {
            is = Unit.offsets;
        } else {
            is = null;
        }
        return is;
    }

    public static String getNotEnoughKiText() {
        String s;
        // Total 0 passes here, while getUnitOffsets needs a positive total.
        if (Counters.total() >= 0) {
            s = "Kh\u00f4ng \u0111\u1ee7 KI \u0111\u1ec3 s\u1eed d\u1ee5ng";
        } else {
            s = null;
        }
        return s;
    }

    public static void drawSprite(Sprite sprite,
            int i1, int i2, int i3, int i4, int i5, c.render.Painter painter) {
        if (Flags.state() <= 0) {
            // The five ints and the painter are forwarded in order only for states of 0 or below.
            sprite.draw(i1, i2, i3, i4, i5, painter);
            return;
        }
    }

    public static Image[] getImages() {
        Image[] images;
        // Mode 0 passes, unlike isOptionChecked, which needs a positive mode.
        if (Switches.mode() >= 0) {
            images = main.Resources.images;
        } else {
            images = null;
        }
        return images;
    }

    public static void paintIcon(Icon icon, c.render.Painter painter, int i, int i1) {
        if (Flags.state() <= 0) {
            // Shares the inclusive state test with drawSprite, so icons and sprites are painted
            // together or skipped together.
            icon.paint(painter, i, i1);
            return;
        }
    }

    // Fixed value derived from the hash of a constant string.
    public static int gateValue() {
        String s = "\u06e4\u06e2\u06e7";
        // String.hashCode is fixed by the Java library specification, so the XOR result is the
        // same int on every call and every run. All the gates that forward here therefore never
        // change branch.
        return 0xffe54588 ^ "\u06e4\u06e2\u06e7".hashCode();
    }

    public static int[] getFrames() {
        int[] is;
        // Inclusive level test, so level 0 returns the shared frames array.
        if (Checks.level() >= 0) {
            is = main.Resources.frames;
        } else {
            is = null;
        }
        return is;
    }

    public static void setPanelItem(Panel panel, int i, Object o) {
        if (Checks.level() >= 0) {
            // Stores o at index i in the panel for a level of 0 or more.
            panel.put(i, o);
            return;
        }
    }

    public static Part[] getUnitParts() {
        Part[] parts;
        // Strict test: level 0 gives null here, unlike getFrames.
        if (Checks.level() > 0) {
            parts = Unit.parts;
        } else {
            parts = null;
        }
        return parts;
    }

    public static int getSlotAmount(Slot slot) {
        int i;
        // Returns 0 at a total of 0, which callers cannot tell from an empty slot.
        if (Counters.total() > 0) {
            i = slot.amount;
        } else {
            i = 0;
        }
        return i;
    }

    public static Mode getActiveMode() {
        Mode mode;
        // Count must be positive; count 0 gives null, while getTextsTitle accepts 0.
        if (main.Stats.count() > 0) {
            mode = Mode.active;
        } else {
            mode = null;
        }
        return mode;
    }

    public static void addElement(Vector vector, Object o) {
        // Vector.addElement appends at the end and grows capacity as needed; a total of 0 or below
        // drops o.
        if (Counters.total() > 0) {
            vector.addElement(o);
            return;
        }
    }

    public static boolean isOptionChecked(Option option) {
        boolean z;
        // Mode must be positive, so mode 0 reports unchecked.
        if (Switches.mode() > 0) {
            z = option.checked;
        } else {
            z = false;
        }
        return z;
    }

    // Static accessors that read shared values and object fields, each behind a runtime state check.


  public static Image getChatSplashImage() {
    // Render mode must be positive; mode 0 returns null.
    return RenderState.getMode() > 0 ?
      model.ChatAccessors.splashImage : null;
  }

  public static String getChatTitle(ItemEntry entry) {
    return LoadState.getStage() >= 0 ? entry.title : null;
  }

  public static boolean isBattleActive(BattleState state) {
    return RenderState.getMode() > 0 ?
      state.active : false;
  }

  public static String getOpponentLabel() {
    // getStateCode() forwards to the fixed gateValue(), so this always returns the label or always
    // returns null.
    return getStateCode() <= 0 ?
      model.Strings.defaultLabel : null;
  }

  public static void setOffsetText(model.ClanModeFlags flags, String s) {
    // The text is set only for a negative counter.
    if (AppState.getCounter() < 0) {
      flags.setOffsetText(s);
    }
  }

  public static byte[] getEncodedBytes(String s) {
    // TextCodec.encode runs only for stage 0 or above; otherwise no encoding is done and null is
    // returned.
    return LoadState.getStage() >= 0 ?
      TextCodec.encode(s)
      : null;
  }

  public static int getLevelValue(Object o) {
    // o is cast to CountHolder only when the fixed state code is 0 or below; a wrong type then
    // throws ClassCastException.
    return getStateCode() <= 0 ?
      ((CountHolder) o).levelValue : 0;
  }

  public static Image getIconImage() {
    return LoadState.getStage() >= 0 ?
      ItemLabel.iconImage : null;
  }

  public static int getItemCountValue(ItemEntry entry) {
    // Level must be negative to read entry.chatCount; level 0 returns 0.
    return InputState.getLevel() < 0 ?
      entry.chatCount : 0;
  }

  public static String getSearchLabel() {
    // Inclusive test: level 0 returns the literal, while getItemCountValue needs a negative level.
    return InputState.getLevel() <= 0 ?
      "T\u00ecm" : null;
  }

  public static ItemFormat getDefaultFormat() {
    return GameState.getPhase() >= 0 ?
      ItemFormat.defaultFormat : null;
  }

  public static short getShortA(Card card) {
    // Same fixed gate as getOpponentLabel and getLevelValue(Object), so all three read or all
    // three default.
    return getStateCode() <= 0 ?
      card.cardShort : 0;
  }

  public static ItemText[] getTextArray(ItemEntry entry) {
    // Counter 0 passes here, unlike setOffsetText and getDefaultList, which need a negative
    // counter.
    return AppState.getCounter() <= 0 ?
      entry.textArray : null;
  }

  public static ItemFormat getDefaultFormat2() {
    return LoadState.getStage() >= 0 ?
      ItemFormat.altFormat : null;
  }

  public static boolean isEnabledFlag(ItemLabel label) {
    return InputState.getLevel() <= 0 ?
      label.enabledFlag : false;
  }

  public static String getStatusText() {
    // Phase must be positive; phase 0 gives null, while getDefaultFormat accepts 0.
    return GameState.getPhase() > 0 ?
      model.Strings.statusLabel : null;
  }

  public static short getShortB(Card card) {
    return LoadState.getStage() >= 0 ?
      card.shortB : 0;
  }

  public static String getIncreaseLabel() {
    // Same positive mode test as getChatSplashImage and isBattleActive.
    return RenderState.getMode() > 0 ?
      model.Strings.increaseLabel : null;
  }

  public static String getGrowLabel() {
    return LoadState.getStage() >= 0 ?
      "t\u0103ng" : null;
  }

  public static String[] getNameArray(NameGroup group) {
    // The shop count must be positive; getDefaultTextValue also accepts 0.
    return Shop.getCountG() > 0 ?
      group.nameArray : null;
  }

  public static ItemEntry getEntryFromObject(Object o) {
    // o is cast to EntryHolder only for stage 0 or above; a wrong type then throws
    // ClassCastException.
    return LoadState.getStage() >= 0 ?
      ((EntryHolder) o).entry : null;
  }

  public static String getDefaultTextValue() {
    return Shop.getCountG() >= 0 ?
      model.Strings.defaultText : null;
  }

  public static boolean getFlagFromHolder(FlagHolder holder) {
    // Phase 0 reads holder.flag; only a negative phase returns false.
    return GameState.getPhase() >= 0 ?
      holder.flag : false;
  }

  public static ItemList getDefaultList() {
    return AppState.getCounter() < 0 ?
      Defaults.defaultList : null;
  }

  public static int getLevelA() {
    // Render mode must be positive to read the shared level.
    return RenderState.getMode() > 0 ?
      ClanSlotHolder.levelA : 0;
  }

  public static ClanSlotHolder getClanSlotHolder() {
    // ClanSlotHolder.defaultHolder() is called only for a negative input level.
    return InputState.getLevel() < 0 ?
      ClanSlotHolder.defaultHolder() : null;
  }

  /**
   * Throws the given throwable after an erased cast to T, so a checked exception leaves without a
   * throws clause. It never returns; the RuntimeException return type lets a caller write throw
   * before the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

    public static int flagValue() {
        // Forwards to gateValue(), so every check on flagValue() compares the same fixed number.
        return gateValue();
    }

    public static int getHashKey() {
        // Another name for gateValue(); checks using it agree with those using flagValue or
        // getSpareCount.
        return gateValue();
    }

    public static int getSlot() {
        return gateValue();
    }

    public static int getSpareCount() {
        // Because this is fixed, hasNoSpare and getBuffers never change their outcome between
        // calls.
        return gateValue();
    }

    public static int getStateCode() {
        // Used by getOpponentLabel, getLevelValue(Object) and getShortA, which all take the same
        // branch.
        return gateValue();
    }

    public static int getValue() {
        return gateValue();
    }

    public static int guardLevel() {
        // getChild is the only method that checks against this forwarder.
        return gateValue();
    }

    /** Rethrows any throwable unchecked (writeUTF's wrapper). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable,
        // such as an IOException from writeUTF, reaches the caller unchanged.
        throw (T) thrown;
    }

    // The joystick rendition's (main.Sprite) calls.

    /** The pointer's y. */
    public static int getPointerY() {
        // Unlike the gated helpers, this reads the static pointer y directly with no state check.
        return app.main.GameScreen.pointerY;
    }

    /** A trail point's x. */
    public static int getPointX(int[] point) {
        // No check applies: point must be non-null with at least one element, or an exception is
        // thrown.
        return point[0];
    }

    // The MIDlet's (main.GameMidlet) calls.

    /** The second session. */
    public static c.net.ClanRecord getSecondSession() {
        // Forwards with no state check to another Accessors class's getConfig and returns its
        // record unchanged.
        return app.util.values.Accessors.getConfig();
    }

    public static app.access.ChatState getInstance() {
        // Forwards with no state check to app.util.values.Accessors.getInstance.
        return app.util.values.Accessors.getInstance();
    }
}
