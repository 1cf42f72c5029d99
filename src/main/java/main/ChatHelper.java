/*
 * Collects static pass-through accessors for the chat, clan, trade and item screens. Most of them
 * compare one state method's int result with zero and then either read a field of another class,
 * return a fixed label, or forward a call; when the comparison fails they return null, 0 or false,
 * or do nothing. Many of the gate methods near the end (checkState, flagLevel, getFlag,
 * guardValue, getStateLevel and others) forward to getNoStateLevel, whose result is the same on
 * every call, so the accessors behind them always take the same branch. The class declares no
 * fields and keeps no state of its own. A few members near the end have no gate at all: the
 * rethrow helper used by the stream wrappers, a minimum, and the touch-trail calls.
 */
package main;

import app.ui.model.Defaults;
import c.render.Painter;
import data.Label;
import game.data.ClanModeFlags;
import model.BaseProcessor;
import model.Entry;
import model.Item2;
import model.Strings;
import app.ui.model.Bounds;
import app.ui.model.ByteFactory;
import app.ui.model.CipherTables;
import app.ui.model.ClanDrawer;
import app.ui.model.ConfigHolder;
import app.ui.model.ConfigUpdater;
import app.ui.model.Constants;
import app.ui.model.Counter;
import app.ui.model.DepthHolder;
import app.ui.model.Element;
import app.ui.model.EntryWriter;
import app.ui.model.FlagState;
import app.ui.model.Gauge;
import app.ui.model.ImageConstants;
import app.ui.model.ItemAction;
import app.ui.model.ItemCallback;
import app.ui.model.ItemDescriptor;
import app.ui.model.ItemEntry2;
import app.ui.model.ItemFlagHolder;
import app.ui.model.ItemFormat;
import app.ui.model.ItemGroup;
import app.ui.model.ItemIcon;
import app.ui.model.ItemPanel;
import app.ui.model.ItemSink;
import app.ui.model.ItemText;
import app.ui.model.OpponentIcon;
import app.ui.model.Panel;
import app.ui.model.RedrawTarget;
import app.ui.model.SlotIntHolder;
import app.ui.model.SlotRef;
import app.ui.model.TextFrame;
import data.Holder;
import data.ItemCounter;
import data.ItemHolder;
import data.ItemSlot;
import data.LabelStore;
import data.LongStore;
import data.OptionList;
import data.ReadBuffer;
import game.ChatSession;
import game.data.Accessors;
import game.data.ChatAccessors;
import game.data.ChatGate;
import game.data.ChatHelperState;
import game.data.ChatImageUtil;
import game.data.ClanScreenData;
import game.data.Flags;
import game.data.GateState;
import game.data.InputState;
import game.data.LimitAccessors;
import game.data.ModeGate;
import game.data.ModeState;
import game.data.NetworkState;
import game.data.RenderState;
import game.data.RuntimeState;
import game.data.ScreenFlags;
import game.data.ScreenState;
import game.data.SessionAccessors;
import game.data.SessionState;
import game.data.SlotAccessors;
import game.data.StatusGate;
import game.data.ThresholdGate;
import game.data.UiState;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import javax.microedition.lcdui.Image;
import model.Buffer;
import model.Buffer2;
import app.sprite.ByteBox;
import model.ByteBoxFactory;
import model.ByteDefaults;
import model.ByteHolder;
import model.ByteStreamGate;
import model.ChatEntry;
import model.ChatItem;
import model.ChatName;
import model.ChatPage;
import model.ChatStats;
import model.ChatTarget;
import model.ClanCapacity;
import c.net.ClanRecord;
import model.ClickSink;
import model.Config;
import model.Container;
import model.CountHolder;
import model.DefaultItem;
import model.ElementVector;
import model.EmblemData;
import model.Index;
import model.IndexHolder;
import model.IndexMath;
import model.IntConstants;
import model.IntDefaults;
import model.IntWrapper;
import model.Item;
import model.ItemFlag;
import model.ItemRank;
import model.Looping;
import model.Messages;
import model.Node;
import model.RankOption;
import model.Record;
import model.Registry;
import model.Slot;
import model.TileSource;
import model.TimeState;
import model.Toggle;
import model.ValueHolder;
import model.cellH;
import model.exitRequested;
import model.itemsF;
import model.typeA;

/**
 * Static accessors that only answer while the matching state check passes;
 * otherwise they return null, zero or do nothing.
 */
public final class ChatHelper {

    /**
     * Returns the title text if the clan status is non-negative
     * @return title text or null
     */
    public static String getTitle() {
        // Zero counts as passing, so only a negative status gives null; callers that draw the
        // title must handle a null result.
        if (ClanModeFlags.getStatus() >= 0) {
            return Strings.title;
        }
        return null;
    }

    /**
     * Returns the opponent label if the screen state is non-negative
     * @return opponent label or null
     */
    public static String getOpponentLabel() {
        // Zero passes here as well. Unlike getTitle, the label is a literal in this method rather
        // than a field of Strings.
        if (ScreenState.getState() >= 0) {
            return "\u0110\u1ed1i ph\u01b0\u01a1ng";
        }
        return null;
    }

    /**
     * Runs the chat runner if the clan state is negative
     */
    public static void executeIfReady() {
        // The runner runs only on a negative state, so zero or above does nothing, and the void
        // result gives the caller no sign of which path was taken.
        if (ClanState.getState() < 0) {
            ChatRunner.run();
        }
    }

    /**
     * Returns the capacity limits if the mode is non-positive
     * @return capacity limits or null
     */
    public static long[] getCapacityLimits() {
        // The shared array object is returned, not a copy, so a caller that writes into it changes
        // ClanCapacity.limits for every other reader.
        if (ModeState.getMode() <= 0) {
            return ClanCapacity.limits;
        }
        return null;
    }

    /**
     * Returns combined value if base value is non-positive
     * @param x first operand for combination
     * @param y second operand for combination
     * @return combined value or 0 if baseValue > 0
     */
    public static int combineOrZero(final int x, final int y) {
        // The closed-gate result 0 is not marked apart from a real combined value, so a caller
        // cannot tell which case produced it.
        if (Accessors.getBaseValue() <= 0) {
            return IntConstants.combine(x, y);
        }
        return 0;
    }

    /**
     * Returns the short value of the holder if the mode is non-positive
     * @param holder the holder to read
     * @return short value or 0
     */
    public static short getShortValue(final ShortHolder holder) {
        // The holder is only dereferenced when the mode check passes; a null holder throws
        // NullPointerException only in that case.
        if (ModeState.getMode() <= 0) {
            return holder.shortValue;
        }
        return 0;
    }

    /**
     * Returns the decimal text of the value if the state check is non-positive
     * @param value the value to convert
     * @return decimal text or null
     */
    public static String toText(final long value) {
        // checkState forwards to getNoStateLevel, so this branch is fixed. String.valueOf(long)
        // gives the signed decimal text, for example -7 becomes "-7".
        if (checkState() <= 0) {
            return String.valueOf(value);
        }
        return null;
    }

    /**
     * Returns the wrapped value if the chat check is non-negative
     * @param wrapper the wrapper to read
     * @return wrapped value or 0
     */
    public static int getValue(final IntWrapper wrapper) {
        // The result is compared with zero as an int, not treated as a boolean; zero or more opens
        // the read.
        if (ChatAccessors.isBelowZero() >= 0) {
            return wrapper.value;
        }
        return 0;
    }

    /**
     * Runs the processor if base value is non-positive
     * @param processor the processor to run
     */
    public static void runProcessor(final game.sprite.BaseProcessor processor) {
        if (Accessors.getBaseValue() <= 0) {
            // The update runs only for a base value of zero or less; a null processor throws only
            // then.
            processor.update();
        }
    }

    /**
     * Returns the trade quantity prompt if the mode is negative
     * @return prompt text or null
     */
    public static String getQuantityPrompt() {
        // Only a strictly negative mode gives the prompt; zero gives null, unlike
        // getCapacityLimits where zero passes.
        if (ModeState.getMode() < 0) {
            return "Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng mu\u1ed1n giao d\u1ecbch";
        }
        return null;
    }

    /**
     * Returns the default label if the mode is negative
     * @return default label or null
     */
    public static String getDefaultLabel() {
        if (ModeState.getMode() < 0) {
            return Strings.defaultLabel;
        }
        return null;
    }

    /**
     * Returns the capacity level if base value is negative
     * @return capacity level or 0
     */
    public static byte getCapacityLevel() {
        // Returns the byte field itself; 0 on a failed check cannot be told apart from a stored
        // level of 0.
        if (Accessors.getBaseValue() < 0) {
            return ClanCapacity.level;
        }
        return 0;
    }

    /**
     * Returns the default list if the mode is non-positive
     * @return default list or null
     */
    public static ElementVector getDefaultList() {
        // The same list object is handed out on every passing call, so changes made through it are
        // seen by all callers.
        if (ModeState.getMode() <= 0) {
            return IntConstants.defaultList;
        }
        return null;
    }

    /**
     * Returns the clan search label if base value is negative
     * @return clan search label or null
     */
    public static String getClanSearchLabel() {
        if (Accessors.getBaseValue() < 0) {
            return "\u0110ang t\u00ecm bang";
        }
        return null;
    }

    /**
     * Appends the text if the state check is non-positive
     * @param builder the builder to append to
     * @param text the text to append
     * @return the builder or null
     */
    public static StringBuilder append(final StringBuilder builder, final String text) {
        // StringBuilder.append returns the same builder, so a passing call returns the argument
        // itself; a null text appends the four characters "null". When the check fails null comes
        // back, and chaining on it throws NullPointerException.
        if (checkState() <= 0) {
            return builder.append(text);
        }
        return null;
    }

    /**
     * Returns armor label if the chat check is non-negative
     * @return armor label or null
     */
    public static String getArmorLabel() {
        if (ChatAccessors.isBelowZero() >= 0) {
            return "Gi\u00e1p";
        }
        return null;
    }

    /**
     * Reads into the byte array buffer if the clan status is non-negative
     * @param stream the stream to read from
     * @param buffer the byte array to fill
     * @return number of bytes read, or 0
     */
    public static int read(final InputStream stream, final Object buffer) {
        try {
            if (ClanModeFlags.getStatus() >= 0) {
                // InputStream.read(byte[]) returns -1 at end of stream and may fill fewer bytes
                // than the array holds. The cast throws ClassCastException when buffer is not a
                // byte array, and that is rethrown unchanged by the catch below.
                return stream.read((byte[]) buffer);
            }
            return 0;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw in front only lets the compiler see
            // that the method ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a ByteBox for the given byte if the mode is negative
     * @param b the byte value to box
     * @return ByteBox containing b or null
     */
    public static ByteBox boxByte(final byte b) {
        // Boxing happens only for a negative mode; otherwise null is returned and nothing is
        // created.
        if (ModeState.getMode() < 0) {
            return ByteBoxFactory.boxByte(b);
        }
        return null;
    }

    /**
     * Returns the navigation label if the state check is negative
     * @return navigation label or null
     */
    public static String getNavLabel() {
        if (checkState() < 0) {
            return Strings.navLabel;
        }
        return null;
    }

    /**
     * Returns the depth of the holder if the clan status is non-negative
     * @param holder the holder to read
     * @return depth or 0
     */
    public static int getDepth(final DepthHolder holder) {
        // A null holder is only dereferenced when the status is zero or more.
        if (ClanModeFlags.getStatus() >= 0) {
            return holder.depth;
        }
        return 0;
    }

    /**
     * Returns the member type label if the clan status is non-negative
     * @return member type label or null
     */
    public static String getMemberTypeLabel() {
        if (ClanModeFlags.getStatus() >= 0) {
            return "Lo\u1ea1i th\u00e0nh vi\u00ean";
        }
        return null;
    }

    /**
     * Sets the element at the index if the clan status is positive
     * @param vector the vector to update
     * @param element the element to store
     * @param index the index to set
     */
    public static void setElementAt(final ElementVector vector, final Object element, final int index) {
        // Only a strictly positive status stores the element; at zero or below the call is
        // silently dropped.
        if (ClanModeFlags.getStatus() > 0) {
            vector.setElementAt(element, index);
        }
    }

    /**
     * Returns the entries of the page if base value is negative
     * @param page the page to read
     * @return entries or null
     */
    public static ChatEntry[] getEntries(final ChatPage page) {
        // The page's own array is returned, so edits made through it change the page.
        if (Accessors.getBaseValue() < 0) {
            return page.entries;
        }
        return null;
    }

    /**
     * Applies the action to the item if the chat check is positive
     * @param action the action to apply
     * @param item the item to apply it to
     */
    public static void applyAction(final ItemAction action, final ChatItem item) {
        // The action runs only for a strictly positive check result; zero skips it.
        if (ChatAccessors.isBelowZero() > 0) {
            action.apply(item);
        }
    }

    /**
     * Returns the continue label if the screen state is positive
     * @return continue label or null
     */
    public static String getContinueLabel() {
        if (ScreenState.getState() > 0) {
            return "Ti\u1ebfp t\u1ee5c";
        }
        return null;
    }

    /**
     * Maps the index if the state check is negative
     * @param index the index to map
     * @return mapped index or 0
     */
    public static int mapIndex(final int index) {
        // checkState gives the fixed getNoStateLevel value, so either every call maps the index or
        // every call returns 0.
        if (checkState() < 0) {
            return IndexMath.map(index);
        }
        return 0;
    }

    /**
     * Converts the text if the state check is non-positive
     * @param text the text to convert
     * @return converted text or null
     */
    public static String convert(final String text) {
        // Shares the checkState gate with toText and append, so the three always pass or fail
        // together.
        if (checkState() <= 0) {
            return ChatAccessors.convert(text);
        }
        return null;
    }

    /** The gate of the image loader's key getters. */
    public static int getMode() {
        // No comparison here; the mode value is passed through as is for the caller to compare.
        return app.main2.Text.mode();
    }

    /**
     * Unlike append above, this has no gate and always appends, returning the same builder.
     */
    public static StringBuilder readByteValue(StringBuilder sb, String text) {
        return sb.append(text);
    }

    // The connect watchdog's (app.ui.model.CountC) calls; its gate is getMode above.

    /** Tells the session's handler that the connect attempt was given up. */
    public static void post(game.sprite.PacketHandler handler, boolean mainSession) {
        // The boolean is passed straight through as the handler's visibility flag.
        handler.setVisible(mainSession);
    }

    // The banner rendition's (app.ui.model.TimerSource) gate.

    public static int getCount() {
        // Ungated; the level is forwarded for the caller to compare.
        return main.LevelGate.getLevel();
    }

    /**
     * Static accessors; each one does its work only when its guard check passes,
     * otherwise it returns a default value.
     */


    public static String[] getLines(TextFrame frame) {
        String[] ss;
        // A negative probe returns the frame's own lines array; the local only holds whichever
        // branch result applies.
        if (game.data.StateProbe.probe() < 0) {
            ss = frame.lines;
        } else {
            ss = null;
        }
        return ss;
    }

    public static short getQuantity(app.ui.model.Item2 item) {
        short s;
        // The quantity is read only for a strictly positive probe; zero gives 0.
        if (ChatAccessors.probe() > 0) {
            s = item.quantity;
        } else {
            s = 0;
        }
        return s;
    }

    public static Image getIcon() {
        Image image;
        // Returns the shared icon reference, not a copy.
        if (game.data.FrameProbe.probe() > 0) {
            image = app.ui.model.ChatState.icon;
        } else {
            image = null;
        }
        return image;
    }

    public static boolean isEnabled() {
        boolean z;
        if (ChatAccessors.probe() > 0) {
            z = GameState.enabled;
        } else {
            z = false;
        }
        return z;
    }

    public static long getTime() {
        long l;
        // The clock is read only when the check is zero or less; 0L on failure looks like time
        // zero.
        if (TickGate.check() <= 0) {
            l = game.Clock.currentTime();
        } else {
            l = 0L;
        }
        return l;
    }

    public static short getOffset(Painter painter) {
        short s;
        if (game.data.StateProbe.probe() <= 0) {
            // The cast to short keeps only the low 16 bits, so an origin of 40000 becomes 40000 -
            // 65536 = -25536.
            s = (short) painter.getOriginX();
        } else {
            s = 0;
        }
        return s;
    }

    public static String getName() {
        String s;
        // A strictly positive probe is needed for the name; zero gives null.
        if (game.data.TickProbe.probe() > 0) {
            s = app.ui.model.BaseProcessor.name;
        } else {
            s = null;
        }
        return s;
    }

    public static void redraw(RedrawTarget target, int i) {
        // guardValue is the fixed getNoStateLevel value, so the redraw either always happens or
        // never does.
        if (guardValue() <= 0) {
            target.redraw(i);
            return;
        }
    }

    public static app.ui.model.Strings getStrings() {
        app.ui.model.Strings strings;
        // Zero passes here, while getIcon on the same probe needs a strictly positive value.
        if (game.data.FrameProbe.probe() >= 0) {
            strings = GameState.strings;
        } else {
            strings = null;
        }
        return strings;
    }

    public static int getValue(Constants constants) {
        int i;
        if (FrameGate.check() >= 0) {
            i = constants.value;
        } else {
            i = 0;
        }
        return i;
    }

    public static boolean isVisible() {
        boolean z;
        // This uses strictly less than zero while redraw and call use zero or less on the same
        // guardValue; were the value 0, redraw would run but this would return false.
        if (guardValue() < 0) {
            z = ClanDrawer.visible;
        } else {
            z = false;
        }
        return z;
    }

    public static void call(ItemCallback callback, int i, int i1) {
        if (guardValue() <= 0) {
            callback.call(i, i1);
            return;
        }
    }

    public static Integer box(int i) {
        Integer integer;
        // Assigning the int to Integer autoboxes through Integer.valueOf, so values from -128 to
        // 127 come back as shared cached instances.
        if (TickGate.check() <= 0) {
            integer = i;
        } else {
            integer = null;
        }
        return integer;
    }

    public static int readGauge(Gauge gauge) {
        int i;
        // The gauge's method is called only on a positive probe, so any side effects of value()
        // happen only then.
        if (game.data.FrameProbe.probe() > 0) {
            i = gauge.value();
        } else {
            i = 0;
        }
        return i;
    }

    public static void handleText(String s) {
        // The text goes to the shared state only for a positive probe; otherwise it is dropped
        // with no result.
        if (ChatAccessors.probe() > 0) {
            GameState.handleText(s);
            return;
        }
    }

    public static byte[] getData() {
        byte[] bs;
        // The factory's shared array is returned, so writes through it are seen everywhere.
        if (game.data.StateProbe.probe() <= 0) {
            bs = ByteFactory.data;
        } else {
            bs = null;
        }
        return bs;
    }

    public static void setCallback(Object item, ItemCallback callback) {
        // The cast throws ClassCastException when item is not an app.ui.model.Item2, but only when
        // the guard passes.
        if (guardValue() < 0) {
            ((app.ui.model.Item2) item).setCallback(callback);
            return;
        }
    }

    public static int getLevel() {
        int i;
        if (game.data.FrameProbe.probe() > 0) {
            i = game.sprite.MapWorld.level;
        } else {
            i = 0;
        }
        return i;
    }

    public static int getIndex(Label label) {
        int i;
        if (game.data.TickProbe.probe() > 0) {
            i = label.index;
        } else {
            i = 0;
        }
        return i;
    }

    public static int[][][] getTables() {
        int[][][] is;
        // The shared three-level table is returned as is.
        if (guardValue() <= 0) {
            is = app.ui.model.Item2.tables;
        } else {
            is = null;
        }
        return is;
    }

    public static boolean isEntryEnabled() {
        boolean z;
        if (game.data.FrameProbe.probe() > 0) {
            z = ItemEntry2.enabled;
        } else {
            z = false;
        }
        return z;
    }

    public static void update(Element element) {
        // The element updates only when the frame check is strictly positive.
        if (FrameGate.check() > 0) {
            element.update();
            return;
        }
    }

    public static boolean isSelected(app.ui.model.Item2 item) {
        boolean z;
        if (game.data.StateProbe.probe() <= 0) {
            z = item.selected;
        } else {
            z = false;
        }
        return z;
    }

    public static double sin(double d) {
        double sin;
        // Math.sin takes radians; sin(0) is 0.0, the same as the failed-check default.
        if (game.data.TickProbe.probe() >= 0) {
            sin = Math.sin(d);
        } else {
            sin = 0.0;
        }
        return sin;
    }

    public static ConfigUpdater getConfig() {
        ConfigUpdater config;
        // Only a strictly negative tick check yields the shared config object.
        if (TickGate.check() < 0) {
            config = ConfigHolder.config;
        } else {
            config = null;
        }
        return config;
    }

    // Guarded accessors for shared fields, labels and helpers.


    public static Defaults getDefaults() {
        // Same gate-then-read pattern as above, written as a conditional expression.
        return ChatAccessors.stateCode() <= 0 ? Defaults.defaultInstance : null;
    }

    public static Image getImage() {
        return ClanScreenData.screenState() > 0 ? ImageHolder.splashImage : null;
    }

    public static int[] getEmblemPixels(EmblemData emblem) {
        // The emblem's own pixel array is returned, so changes through it alter the emblem.
        return ChatAccessors.stateCode() < 0 ? emblem.pixels : null;
    }

    public static void flushRelay(model.ChatState state, byte b, int i) {
        if (ClanScreenData.screenState() > 0) state.flushRelay(b, i);
    }

    public static boolean isActive(Item2 item) {
        // The && short-circuits, so item.visible is not read when the gate fails; a null item then
        // gives false instead of throwing.
        return ChatGate.gateLevel() > 0 && item.visible;
    }

    public static String getPickEmblemLabel() {
        return ScreenFlags.flagValue() >= 0 ? "Chọn biểu tượng bang" : null;
    }

    public static String getRegionLabel() {
        return StateGate.stateValue() >= 0 ? "Vực" : null;
    }

    public static int readStreamByte(DataInputStream dis) throws IOException {
        // DataInputStream.read returns -1 at end of stream and throws IOException, which this
        // method declares rather than rethrowing through the helper. A failed gate gives 0, which
        // looks like a zero byte.
        return ChatGate.gateLevel() >= 0 ? dis.read() : 0;
    }

    public static int getArmorValue(Defaults defaults) {
        // flagLevel forwards to getNoStateLevel, so this branch is fixed across calls.
        return flagLevel() < 0 ? defaults.armor : 0;
    }

    public static String getTradeLockedLabel() {
        return ChatGate.gateLevel() >= 0 ? " đã khóa giao dịch" : null;
    }

    public static long getTimestampValue() {
        // A screen state of zero or more reads the count; otherwise 0L.
        return ClanScreenData.screenState() >= 0 ? ByteStreamGate.readCount() : 0L;
    }

    public static String getRequestLabel() {
        return ClanScreenData.screenState() >= 0 ? "Xin đậu" : null;
    }

    public static String getAmountPrompt() {
        return ChatGate.gateLevel() > 0 ? "Nhập số tiền" : null;
    }

    public static int getEnabledValue() {
        return flagLevel() < 0 ? CounterGate.enabledValue : 0;
    }

    public static DefaultItem getDefaultItem() {
        // main.ClanModeFlags is the class in this package, not the imported
        // game.data.ClanModeFlags that getTitle uses through its simple name.
        return main.ClanModeFlags.getSlotCount() <= 0 ? DefaultItem.defaultSlot() : null;
    }

    public static void refreshRoster(model.ChatState state) {
        if (ChatGate.gateLevel() > 0) {
            state.refreshRoster();
        }
    }

    public static itemsF getFallbackSlot() {
        return StateGate.stateValue() >= 0 ? itemsF.emptySlot : null;
    }

    public static void handleEvent(RankOption option) {
        if (ClanScreenData.screenState() >= 0) {
            option.handleEvent();
        }
    }

    public static boolean isEnabledFlag() {
        // The && means the enabled flag is read only when flagLevel is zero or less.
        return flagLevel() <= 0 && game.sprite.Item2.enabled;
    }

    public static boolean isLevelEnabled(ClanRecord record) {
        // record.enabled is not read unless the state is zero or more, so a null record is
        // harmless when the state is negative.
        return StateGate.stateValue() >= 0 && record.enabled;
    }

    public static int combineLevels(int i, int i1) {
        // Shares the flagLevel gate with getArmorValue and getEnabledValue, so all three pass or
        // fail together.
        return flagLevel() < 0 ? IndexMath.combineRange(i, i1) : 0;
    }

    public static ChatTarget getOwnerTarget(Item2 item) {
        return StateGate.stateValue() >= 0 ? item.ownerRef : null;
    }

    public static String getAppointViceLeaderLabel() {
        return StateGate.stateValue() > 0 ? "Phong\nphó bang" : null;
    }

    public static int getLevelValue(Buffer2 buffer) {
        return ChatGate.gateLevel() >= 0 ? buffer.levelValue : 0;
    }

    public static void refreshClanState() {
        if (ChatGate.gateLevel() > 0) {
            // Only a strictly positive gate level resets the counter state.
            CounterGate.resetState();
        }
    }

    public static int getClanMemberCount(Item2 item) {
        return main.ClanModeFlags.getSlotCount() <= 0 ? item.memberCount : 0;
    }

    // Each accessor returns its value only while its state check passes, otherwise a default.


    public static Node getNode(Container container) {
        // Only a strictly positive frame reads the node; frame 0 gives null, unlike getTimestamp
        // where 0 passes.
        return (RenderState.getFrame() > 0) ? container.node : null;
    }

    public static int getValue(ValueHolder holder) {
        return (InputGuard.check() >= 0) ? holder.value : 0;
    }

    public static long getTimestamp() {
        return (RenderState.getFrame() >= 0) ? TimeState.timestamp : 0L;
    }

    public static boolean isToggleEnabled(Toggle toggle) {
        // The && short-circuits, so toggle.isEnabled() is never called when the layer is positive.
        return UiState.getLayer() <= 0 && toggle.isEnabled();
    }

    public static int getIndex(IndexHolder holder) {
        // getStateCode is the fixed getNoStateLevel value; this passes at zero or below, while
        // getDefaultByte needs it below zero.
        return (getStateCode() <= 0) ? holder.index : 0;
    }

    public static byte getDefaultByte() {
        return (getStateCode() < 0) ? ByteDefaults.value : 0;
    }

    public static boolean isToggleVisible(Toggle toggle) {
        // The toggle is asked only when the phase is strictly positive.
        return SessionState.getPhase() > 0 && toggle.isVisible();
    }

    public static int getDefaultInt() {
        return (NetworkState.getStatus() < 0) ? IntDefaults.value : 0;
    }

    public static String getPrimaryText() {
        return (FrameGuard.check() <= 0) ? Messages.primaryText : null;
    }

    public static String getSecondaryText() {
        return (UiState.getLayer() < 0) ? Messages.secondaryText : null;
    }

    public static byte getByte(ByteHolder holder) {
        return (UiState.getLayer() < 0) ? holder.value : 0;
    }

    public static String replace(String text, String target, String replacement) {
        // When mode is zero or above, String.replace throws on a null argument. Below zero,
        // nothing is touched and null comes back.
        return (InputState.getMode() >= 0) ? text.replace(target, replacement) : null;
    }

    public static String getDefaultName() {
        // Returns a fixed name literal, not a field.
        return (FrameGuard.check() < 0) ? "Gohan" : null;
    }

    public static String getClanNotFoundText() {
        return (UiState.getLayer() < 0) ? "Kh\u00f4ng t\u00ecm th\u1ea5y bang" : null;
    }

    public static Entry getEntry(int i) {
        // Registry.get is only called for a positive frame, so any lookup cost or failure happens
        // only then.
        return (RenderState.getFrame() > 0) ? Registry.get(i) : null;
    }

    public static Item getItem(Slot slot) {
        return (SessionState.getPhase() >= 0) ? slot.item : null;
    }

    public static Config getDefaultConfig() {
        return (FrameGuard.check() < 0) ? main.Defaults.config : null;
    }

    public static String getTitleText() {
        return (FrameGuard.check() < 0) ? Messages.titleText : null;
    }

    public static boolean isRegistered(int i) {
        // Registry.contains is only asked when the mode is strictly positive; mode 0 gives false
        // without a lookup.
        return InputState.getMode() > 0 && Registry.contains(i);
    }

    public static String getHintText() {
        return (InputState.getMode() >= 0) ? Messages.hintText : null;
    }

    public static String getTradeConfirmText() {
        // A layer of zero or less gives the trade confirmation text.
        return (UiState.getLayer() <= 0)
                ? "B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n giao d\u1ecbch v\u1edbi nh\u1eefng v\u1eadt ph\u1ea9m tr\u00ean kh\u00f4ng ?"
                : null;
    }

    public static int getAmount(Item item) {
        return (RenderState.getFrame() > 0) ? item.amount : 0;
    }

    public static int getCount(CountHolder holder) {
        return (SessionState.getPhase() >= 0) ? holder.count : 0;
    }

    public static boolean isSettingEnabled() {
        // The enabled flag is read only when the phase is zero or more.
        return SessionState.getPhase() >= 0 && game.sprite.Item2.enabled;
    }



    public static void writeShort(DataOutputStream stream, int i) {
        try {
            // DataOutputStream.writeShort writes the low 16 bits as two bytes, high byte first:
            // 70000 keeps 4464 (0x1170) and writes 0x11 then 0x70.
            if (Flags.read() < 0) {
                stream.writeShort(i);
                return;
            }
        } catch (Throwable error) {
            // sneakyThrow ends by throwing the same throwable, so an IOException from the stream
            // reaches the caller even though this method declares none.
            throw sneakyThrow(error);
        }
    }

    public static short[][] getTileGrid(TileSource source) {
        short[][] grid;
        if (StatusGate.getStatus() >= 0) {
            // The source's own grid is returned, not a copy.
            grid = source.tiles;
        } else {
            grid = null;
        }
        return grid;
    }

    public static void sendChatMessage(String text, Index index) {
        if (Flags.read() < 0) {
            // The chat text is forwarded only for a negative flag; otherwise it is dropped.
            ChatName.forwardChat(text, index);
            return;
        }
    }

    public static boolean isInBounds(int i, int i1, int i2) {
        boolean z;
        // The bounds test runs only on a positive signal; otherwise false, as if out of bounds.
        if (ChatAccessors.getSignal() > 0) {
            z = IntConstants.isInBounds(i, i1, i2);
        } else {
            z = false;
        }
        return z;
    }

    public static String getLabelText() {
        String s;
        if (Flags.read() < 0) {
            s = Strings.opponentLabel;
        } else {
            s = null;
        }
        return s;
    }

    public static boolean isConstantsActive() {
        boolean z;
        if (ChatAccessors.getSignal() > 0) {
            z = IntConstants.isActive();
        } else {
            z = false;
        }
        return z;
    }

    public static String getFlagLabel() {
        String s;
        // getFlag is the fixed getNoStateLevel value, shared with getAltLabel, getLabels, hasFlag
        // and getDefaultName3.
        if (getFlag() < 0) {
            s = Strings.flagLabel;
        } else {
            s = null;
        }
        return s;
    }

    public static int getValue(Item2 item) {
        int i;
        if (GateState.getGateValue() >= 0) {
            i = item.slotValue;
        } else {
            i = 0;
        }
        return i;
    }

    public static boolean isBaseReady() {
        boolean z;
        if (Accessors.getBaseValue() <= 0) {
            // This reads app.access.ChatState, a different class from the model.ChatState used by
            // flushRelay and refreshRoster.
            z = app.access.ChatState.ready;
        } else {
            z = false;
        }
        return z;
    }

    public static short shortAt(Item2 item) {
        short s;
        // A group of zero or less reads the short; getNameList uses the same check.
        if (CounterGate.getGroup() <= 0) {
            s = item.shortValue;
        } else {
            s = 0;
        }
        return s;
    }

    public static String[] getNameList() {
        String[] ss;
        if (CounterGate.getGroup() <= 0) {
            ss = Strings.namesList;
        } else {
            ss = null;
        }
        return ss;
    }

    public static int getStatCount(ChatStats stats) {
        int i;
        if (Flags.read() <= 0) {
            i = stats.count;
        } else {
            i = 0;
        }
        return i;
    }

    public static int getLevelValue(ItemRank rank) {
        int i;
        if (StatusGate.getStatus() >= 0) {
            i = rank.levelValue;
        } else {
            i = 0;
        }
        return i;
    }

    public static Looping getLooping() {
        Looping looping;
        if (Flags.read() < 0) {
            // Only a negative flag gives the cursor reference.
            looping = ChatState.cursorA;
        } else {
            looping = null;
        }
        return looping;
    }

    public static String getAltLabel() {
        String s;
        if (getFlag() < 0) {
            s = Strings.altLabel;
        } else {
            s = null;
        }
        return s;
    }

    public static void flushBuffer(Buffer buffer) {
        // Flushing happens only for a strictly negative group; zero skips it, unlike shortAt where
        // zero passes.
        if (CounterGate.getGroup() < 0) {
            buffer.flush();
            return;
        }
    }

    public static String[] getLabels() {
        String[] ss;
        if (getFlag() <= 0) {
            ss = Strings.labelList;
        } else {
            ss = null;
        }
        return ss;
    }

    public static boolean isSessionActive(ChatSession session) {
        // The session field is read only for a negative base value.
        if (Accessors.getBaseValue() < 0) {
            return session.active;
        }
        return false;
    }

    public static String getWorldChatLabel() {
        String s;
        if (Accessors.getBaseValue() <= 0) {
            s = "Chat th\u1ebf gi\u1edbi";
        } else {
            s = null;
        }
        return s;
    }

    public static StringBuilder appendLong(StringBuilder builder, long l) {
        StringBuilder builder1;
        if (ChatAccessors.getSignal() >= 0) {
            // append(long) adds the signed decimal, so "x" plus 42 becomes "x42", and the same
            // builder is returned.
            builder1 = builder.append(l);
        } else {
            builder1 = null;
        }
        return builder1;
    }

    public static boolean isDirty(ItemFlag flag) {
        boolean z;
        // Only a strictly positive status reads the dirty flag.
        if (IntGate.getStatus() > 0) {
            z = flag.dirty;
        } else {
            z = false;
        }
        return z;
    }

    public static boolean hasFlag(ItemRank rank) {
        boolean z;
        if (getFlag() <= 0) {
            // rank.isRanked() is called only when getFlag is zero or less.
            z = rank.isRanked();
        } else {
            z = false;
        }
        return z;
    }

    public static ItemIcon getEntryIcon() {
        ItemIcon icon;
        if (IntGate.getStatus() >= 0) {
            icon = EntryWriter.defaultIcon;
        } else {
            icon = null;
        }
        return icon;
    }

    public static String getDefaultName3() {
        String s;
        if (getFlag() <= 0) {
            // Returns a fixed name literal.
            s = "Chayam";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Static getters and forwarding calls, each of which only acts when its state check passes.
     */

	
	public static void notifyClick(ItemCallback callback, ClickSink sink) {
        // The click goes to the callback only for a strictly positive count.
        if (ChatAccessors.getCount() > 0) {
            callback.onClick(sink);
        }
    }
	
	public static int getCapacityLimit() {
        // The limit constant comes back only for a positive amount; zero gives 0.
        return (SessionAccessors.getAmount() > 0) ? IntConstants.CAPACITY_LIMIT : 0;
    }

    public static String getNoticeText() {
        return (LocalAccessors.getState() > 0) ? Strings.NOTICE : null;
    }

    public static boolean isPendingValue(ItemCallback panel) {
        // The && keeps panel.isReady unread unless the remaining value is negative.
        return LimitAccessors.getRemaining() < 0 && panel.isReady;
    }

    public static void setCount(ItemPanel panel, int value) {
        if (Accessors.getBaseValue() <= 0) panel.setCount(value);
    }

    public static void notifyRange(int level) {
        // model.Painter here is a different class from the imported c.render.Painter used by
        // getOffset.
        if (getStateLevel() <= 0) model.Painter.setLevel(level);
    }

    public static int getCounterValue(ItemSink counter) {
        // Slot count zero or more opens the read.
        return (SlotAccessors.getSlotCount() >= 0) ? counter.slotValue : 0;
    }

    public static int getFlagValue() {
        return (LimitAccessors.getRemaining() < 0) ? IntConstants.FLAG_VALUE : 0;
    }

    public static int getFallbackCount(ItemAction action) {
        return (LimitAccessors.getRemaining() < 0) ? action.slotValue : 0;
    }

    public static void resetGroup(ItemGroup item) {
        // The group is reset only at level zero or below.
        if (LevelAccessors.getLevel() <= 0) item.reset();
    }

    public static int getVersionCode() {
        // Only a strictly positive slot count returns the version code.
        return (SlotAccessors.getSlotCount() > 0) ? app.main.GameMidlet.versionCode : 0;
    }

    public static void notifyItemIcon(ItemIcon icon, int value) {
        // The icon and value are passed on unchanged when the slot count is zero or more.
        if (SlotAccessors.getSlotCount() >= 0) ImageHolder.setValue(icon, value);
    }

    public static String getServerNoticeTitle() {
        return (Accessors.getBaseValue() < 0) ? "Thông báo từ máy chủ" : null;
    }

    public static int getItemCount(ItemCallback item) {
        return (LevelAccessors.getLevel() < 0) ? item.count : 0;
    }

    public static byte getFlagByte(Item2 item) {
        return (LocalAccessors.getState() >= 0) ? item.flagByte : 0;
    }

    public static int getPrefixValue() {
        // ImageCache is named by its simple name with no import.
        return (ChatAccessors.getCount() >= 0) ? ImageCache.PREFIX : 0;
    }

    public static void setRange(int a, int b, int c, int d) {
        if (LocalAccessors.getState() > 0) cellH.setRange(a, b, c, d);
    }

    public static String getPromptText() {
        return (SessionAccessors.getAmount() >= 0) ? "Bạn có muốn dùng " : null;
    }

    public static String getFallbackLabel() {
        return (Accessors.getBaseValue() <= 0) ? Strings.FALLBACK : null;
    }

    public static void setFlag(typeA item, boolean flag) {
        if (LevelAccessors.getLevel() < 0) item.setFlag(flag);
    }

    public static int getRecordLevel(Record record) {
        // getStateLevel is the fixed getNoStateLevel value; getRecordLevel passes at zero or
        // below, getDefaultLabelText only below zero.
        return (getStateLevel() <= 0) ? record.level : 0;
    }

    public static String getDefaultLabelText() {
        return (getStateLevel() < 0) ? Strings.DEFAULT_LABEL : null;
    }

    public static Image[] getImageArray() {
        // The shared image array is returned as is.
        return (SessionAccessors.getAmount() >= 0) ? ImageCache.images : null;
    }

    public static int getCapacityValue() {
        return (LocalAccessors.getState() >= 0) ? BaseProcessor.capacity : 0;
    }

    public static void showTitle(ItemCallback callback) {
        if (LocalAccessors.getState() > 0) callback.showTitle();
    }

    public static void resetHandler() {
        // The reset happens only for a base value of zero or less.
        if (Accessors.getBaseValue() <= 0) exitRequested.reset();
    }



    public static String[] getOptionLabels(OptionList list) {
        // The list's own labels array is returned.
        return RuntimeGate.isReady() >= 0 ? list.labels : null;
    }

    public static int getTopIndex() {
        return ChatHelperState.getLevel() <= 0 ? ImageHolder.topIndex : 0;
    }

    public static void setRange(ItemCounter counter, short s) {
        // The negated test means the setter runs only when the level is zero or below.
        if (!(CounterGate.getLevel() <= 0)) {
            return;
        }
        counter.setRange(s);
    }

    public static String getInvalidAmountText() {
        return MessageGate.getValue() >= 0 ? "Nh\u1eadp sai s\u1ed1 ti\u1ec1n, vui l\u00f2ng nh\u1eadp l\u1ea1i" : null;
    }

    public static Image getEmblemImage() {
        // The branches are reversed compared with the other accessors: null for a positive base
        // value, the image for zero or below.
        return Accessors.getBaseValue() > 0 ? null : ImageHolder.topImage;
        
    }

    public static void refreshCounter(ItemCounter counter) {
        // Same fixed getNoStateLevel gate as the other helpers, so the refresh runs either on
        // every call or on none.
        if (!(getNoStateLevel() <= 0)) {
            return;
        }
        counter.refresh();
    }

    public static int getEntryValue(data.Entry entry) {
        // The entry is read only for a negative base value.
        return Accessors.getBaseValue() < 0 ? entry.value : 0;
    }

    public static String getHangoLabel() {
        return Accessors.getBaseValue() <= 0 ? "Hango" : null;
    }

    public static void sendLabel(String label, int intValue) {
        // The message is sent only for a strictly positive flag.
        if (!(RuntimeState.getFlag() > 0)) {
            return;
        }
        ChatState.sendChatMessage(label, intValue);
    }

    public static long[] getLongArray() {
        // Null for a positive level, otherwise the shared long array.
        return ChatHelperState.getLevel() > 0 ? null : LongStore.LONG_VALUES;
    }

    // Fixed value derived from a string hash; the checks in this class compare against it.
    public static int getNoStateLevel() {
        String s = "\u06e3\u06e7";
        // String.hashCode is defined by the Java language from the characters alone, so XOR with
        // the fixed constant gives the same int on every call and every VM. Every gate routed here
        // therefore takes one fixed branch.
        return 0xffff238a ^ "\u06e3\u06e7".hashCode();
    }

    public static int getLevel(ItemSlot slot) {
        // A base value of zero or below reads the slot's level.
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
        // This needs the value below zero, while isRelayActive accepts zero; at exactly zero the
        // relay flag would be read but the byte field would not.
        if (getNoStateLevel() < 0) {
            return holder.byteValue;
        }
        return 0;
    }

    public static void fillRange(ReadBuffer buffer) {
        if (!(Accessors.getBaseValue() <= 0)) {
            return;
        }
        buffer.fillRange();
    }

    public static boolean isRelayActive(data.Item2 relayPanel) {
        return getNoStateLevel() <= 0 ? relayPanel.active : false;
        	
    }

    public static String[] getLines(Holder holder) {
        // The holder's own lines array is returned.
        return ChatAccessors.getCount() >= 0 ? holder.lines : null;
    }

    public static String getEmptyText() {
        return MessageGate.getValue() > 0 ? LabelStore.EMPTY : null;
        
    }

    public static String getTextFrom(Label label) {
        // label.text() runs only on a strictly positive flag.
        return RuntimeState.getFlag() > 0 ? label.text() : null;
        
    }

    public static boolean containsKey(HashMap hashmap, Integer integer) {
        // HashMap allows a null key, so a null integer asks whether a null key is present rather
        // than throwing.
        return ChatAccessors.getCount() >= 0 ? hashmap.containsKey(integer) : false;
    }

    public static int getRelayIndex(data.Item2 relay) {
        // The relay index is read only at level zero or below.
        return ChatHelperState.getLevel() <= 0 ? relay.index : 0;
    }

    /**
     * Các phương thức truy cập tĩnh: mỗi phương thức chỉ đọc giá trị khi điều kiện
     * kiểm tra tương ứng thỏa, nếu không thì trả về giá trị mặc định (null, 0, false).
     */


    public static void readByteField(SlotRef slotRef) {
        // The method returns early for a negative image check; otherwise the getter's result is
        // discarded.
        if (ChatImageUtil.getImage() < 0) return;
        slotRef.getByteField();
    }

    public static OpponentIcon getOpponentIcon() {
        OpponentIcon icon = null;
        // Only a strictly positive timestamp returns the table reference.
        if (RuntimeGate.getTimestamp() > 0) {
            icon = CipherTables.highTable;
        }
        return icon;
    }

    public static int getTempX(Bounds bounds) {
        int i = 0;
        // getLength is the fixed getNoStateLevel value, so this read is fixed; getCounterInstance
        // uses the stricter below-zero test.
        if (getLength() <= 0) {
            i = bounds.tempX;
        }
        return i;
    }

    public static int getRoot(int localPlayer, int serverId) {
        int i = 0;
        if (SlotCounter.getSlotCount() < 0) {
            // Both arguments go on unchanged only for a negative slot count.
            i = ImageConstants.getLevel(localPlayer, serverId);
        }
        return i;
    }

    public static String valueOf(String str) {
        String s = null;
        if (Accessors.getBaseValue() < 0) {
            // With a String argument this resolves to String.valueOf(Object), so a null str gives
            // the text "null"; a null result therefore only means the base value was not negative.
            s = String.valueOf(str);
        }
        return s;
    }

    public static int getCount(SlotIntHolder slotIntHolder) {
        int i = 0;
        if (ModeGate.getMode() >= 0) {
            i = slotIntHolder.enemyCount;
        }
        return i;
    }

    public static void markStream(DataInputStream dataInputStream, int i) {
        if (ModeGate.getMode() <= 0) return;
        // After this mark, reset can return here as long as at most 100000 bytes are read;
        // DataInputStream passes mark to the underlying stream, so it only takes effect where that
        // stream supports marks.
        dataInputStream.mark(100000);
    }

    public static String[] getIconImage(ItemText text) {
        String[] ss = null;
        if (ChatImageUtil.getImage() >= 0) {
            ss = text.iconImage;
        }
        return ss;
    }

    public static int getOffset(Label label) {
        int i = 0;
        if (SlotCounter.getSlotCount() < 0) {
            i = label.attackImage;
        }
        return i;
    }

    public static int getTitleText(ItemDescriptor descriptor) {
        int i = 0;
        // Only a negative threshold reads the field.
        if (ThresholdGate.getThreshold() < 0) {
            i = descriptor.titleText;
        }
        return i;
    }

    public static int getSize(ItemFlagHolder itemFlagHolder) {
        int i = 0;
        if (SlotCounter.getSlotCount() <= 0) {
            // Slot count zero or below passes here, while getOffset(Label) and getFormat need it
            // below zero.
            i = itemFlagHolder.splashImage;
        }
        return i;
    }

    public static String getLockedMessage() {
        String s = null;
        if (RuntimeGate.getTimestamp() > 0) {
            s = app.ui.model.Strings.getLockedMessage;
        }
        return s;
    }

    public static String toUpperCase(String text) {
        String s = null;
        if (ChatImageUtil.getImage() >= 0) {
            // The conversion uses the default locale. A null text throws NullPointerException
            // once the image check passes.
            s = text.toUpperCase();
        }
        return s;
    }

    public static boolean isFlagSet() {
        boolean z = false;
        if (RuntimeGate.getTimestamp() > 0) {
            // The flag getter is called only on a positive timestamp.
            z = FlagState.getBooleanFlag();
        }
        return z;
    }

    public static boolean hasFlag() {
        boolean z = false;
        // Zero passes here, while isFlagSet on the same timestamp needs a strictly positive value.
        if (RuntimeGate.getTimestamp() >= 0) {
            z = ValidationState.isValid;
        }
        return z;
    }

    public static int getDrawerLevel() {
        int i = 0;
        if (RuntimeGate.getTimestamp() >= 0) {
            i = ClanDrawer.getShortValue;
        }
        return i;
    }

    public static boolean isReady(ItemFormat itemFormat) {
        boolean z = false;
        if (ChatImageUtil.getImage() >= 0) {
            z = itemFormat.isEnabled;
        }
        return z;
    }

    public static Counter getCounterInstance() {
        Counter counter = null;
        if (getLength() < 0) {
            // create is called afresh on each passing call; nothing is kept here.
            counter = Counter.create();
        }
        return counter;
    }

    public static String getEnoughLabel() {
        String s = null;
        if (Accessors.getBaseValue() <= 0) {
            s = "Đủ";
        }
        return s;
    }

    public static ItemFormat getFormat(ItemIcon arrowIcon) {
        ItemFormat itemFormat = null;
        if (SlotCounter.getSlotCount() < 0) {
            // The icon's field is read only for a negative slot count.
            itemFormat = arrowIcon.typeA;
        }
        return itemFormat;
    }

    public static int getPriority(ItemFormat itemFormat) {
        int i = 0;
        // A positive timestamp reads the format's priority.
        if (RuntimeGate.getTimestamp() > 0) {
            i = itemFormat.priority;
        }
        return i;
    }

    public static String getRankLabel() {
        String s = null;
        if (Accessors.getBaseValue() <= 0) {
            s = app.ui.model.Strings.getRankLabel;
        }
        return s;
    }

    public static ItemGroup[] getGroups() {
        ItemGroup[] itemGroupArr = null;
        // The panel's shared groups array is returned.
        if (ChatImageUtil.getImage() >= 0) {
            itemGroupArr = Panel.groups;
        }
        return itemGroupArr;
    }

    public static int checkState() {
        // Like every one-line gate below except countRows, this returns getNoStateLevel, so all of
        // them give one and the same value; countRows instead forwards to IntGate.getKey.
        return getNoStateLevel();
    }

    public static int countRows() {
        return IntGate.getKey();
    }

    public static int flag() {
        return getNoStateLevel();
    }

    public static int flagLevel() {
        return getNoStateLevel();
    }

    public static int getCounter() {
        return getNoStateLevel();
    }

    public static int getDirection() {
        return getNoStateLevel();
    }

    public static int getFlag() {
        return getNoStateLevel();
    }

    public static int getLabelA() {
        return getNoStateLevel();
    }

    public static int getLength() {
        return getNoStateLevel();
    }

    public static int getRank() {
        return getNoStateLevel();
    }

    public static int getRelayRetry() {
        return getNoStateLevel();
    }

    public static int getRelayStatus() {
        return getNoStateLevel();
    }

    public static int getStateCode() {
        return getNoStateLevel();
    }

    public static int getStateLevel() {
        return getNoStateLevel();
    }

    public static int getWeight() {
        return getNoStateLevel();
    }

    public static int guardValue() {
        return getNoStateLevel();
    }

    // Helpers that the methods above call.

    /** Rethrows any throwable unchecked (the read and write wrappers above). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time and the original
        // throwable, checked or not, propagates unchanged; the declared RuntimeException return is
        // never produced.
        throw (T) thrown;
    }

    private static RuntimeException sneakyThrow(Throwable thrown) {
        // Here T is inferred as RuntimeException, so neither method has to declare a checked
        // exception.
        return rethrow(thrown);
    }

    /** The log: not printed, since its texts can be decoded strings. */
    public static void printMessage(Object message) {
    }

    /** The overload ClanModeFlags.readByteValue calls: the item's flag byte. */
    public static int readByteValue(model.Item2 item) {
        // Ungated, unlike the other readers of flag bytes.
        return item.flagByte;
    }

    // What other files call on this class.

    /** The decoder (app.ui.model.LookupTable). */
    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /** The smaller value (app.ui.model.Numbers.remap; game.sprite.Progress.getWidth is its rendition). */
    public static int mixValues(int action, int value) {
        // This is the minimum of the two values, for example mixValues(5, 3) gives 3.
        return Math.min(action, value);
    }

    /** The bonus entry's count (app.ui.model.BonusHolder makes a count of zero or less 1). */
    public static int countFor(app.ui.model.BonusHolder holder) {
        // Ungated; the raw amount is returned, including zero or negative values.
        return holder.amount;
    }

    // The joystick rendition's (main.Sprite) calls.

    /** While a dialog is shown the joystick does not steer. */
    public static boolean isPaused() {
        // Reads the screen's dialog field on every call; any non-null dialog counts as paused.
        return app.main.GameScreen.dialog != null;
    }

    /** The joystick's tick of its touch trail (app.main2.TouchInput). */
    public static void refreshRoster() {
        // Ungated forward to the touch input's update.
        app.main2.TouchInput.update();
    }

    /** The touch trail, newest first. */
    public static int[][] getTable() {
        // The array is passed through as the touch input returns it.
        return app.main2.TouchInput.getPoints();
    }

    /** A trail point's y. */
    public static int getRank(int[] point) {
        // Index 1 of the point; a null point throws NullPointerException and a point shorter than
        // two entries throws ArrayIndexOutOfBoundsException.
        return point[1];
    }
}
