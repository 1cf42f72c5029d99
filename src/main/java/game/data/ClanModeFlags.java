/*
 * Exposes one-line static accessors that each read a field, a static value or a fixed label, or
 * forward a single call, but only after comparing an integer from a gate method against zero; when
 * the comparison fails they return false, 0 or null, or skip the call. The class keeps no state of
 * its own. The gate methods at the end all return magicConstant(), a value fixed by a string hash,
 * so every accessor checked against them takes the same branch on every call. Other accessors
 * depend on gate values read from other classes, and no call order is required among the methods
 * shown.
 */
package game.data;

import model.Card;
import model.ClanEntryList;
import model.Item2;
import model.Palette;
import model.Strings;
import model.Texts;
import app.ui.model.Action;
import app.ui.model.Actor;
import app.ui.model.Asset;
import app.ui.model.AssetHolder;
import app.ui.model.ByteFactory;
import app.ui.model.ChatHistory;
import app.ui.model.ChatMessage;
import app.ui.model.ChatRegistry;
import app.ui.model.ChatTab;
import app.ui.model.Config;
import app.ui.model.Connector;
import app.ui.model.Counters;
import app.ui.model.CursorState;
import app.ui.model.Gallery;
import app.ui.model.ImageType;
import app.ui.model.IntConstants;
import app.ui.model.ItemAction;
import app.ui.model.ItemCallback;
import app.ui.model.ItemDescriptor;
import app.ui.model.ItemGroup;
import app.ui.model.ItemIcon;
import app.ui.model.ItemLabel;
import app.ui.model.ItemMetrics;
import app.ui.model.ItemPanel;
import app.ui.model.ItemRef;
import app.ui.model.LevelEntry;
import app.ui.model.LimitHolder;
import app.ui.model.Link;
import app.ui.model.LoopEntry;
import app.ui.model.Marker;
import app.ui.model.OwnerFlags;
import app.ui.model.OwnerRegistry;
import c.render.Painter;
import app.ui.model.Palettes;
import app.ui.model.RankInfo;
import app.ui.model.RankSettings;
import app.ui.model.Record;
import app.ui.model.Resources;
import app.ui.model.Sentinels;
import app.ui.model.SessionHolder;
import app.ui.model.Setting;
import app.ui.model.ShortArrayHolder;
import app.ui.model.Slot;
import app.ui.model.SlotEntry;
import app.ui.model.SlotIntHolder;
import app.ui.model.SlotItem;
import app.ui.model.StockItem;
import app.ui.model.Target;
import app.ui.model.Titles;
import app.ui.model.Toggle;
import app.ui.model.ToggleHolder;
import app.ui.model.ValueConstants;
import app.ui.model.VersionInfo;
import app.ui.model.ViewRefresher;
import app.ui.model.cellNames;
import app.ui.model.looping;
import app.ui.model.typeA;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Iterator;
import javax.microedition.lcdui.Image;
import main.BattleTracker;
import main.ChatHelper;
import main.ClanFlags;
import main.CounterGate;
import main.FlagHolder;
import main.FlagRelay;
import main.IntGate;
import main.Sprite;
import model.ActionMode;
import model.Buffer;
import model.ClanDrawer;
import model.ClanRecord;
import model.ColorTable;
import model.Counter;
import model.CursorSink;
import model.Effect;
import model.EntityType;
import model.Flags;
import model.FrameImage;
import model.HudSlot;
import model.IconTable;
import model.IndexMath;
import model.InputField;
import model.Item;
import model.ItemEntry;
import model.ItemFlagHolder;
import model.ItemProvider;
import model.ItemStack;
import model.LabelConstants;
import model.Level;
import model.Message;
import model.Mission;
import model.OffsetHolder;
import model.Option;
import model.Renderer;
import model.Screen;
import model.SplashImage;
import model.TextField;
import model.Validator;
import model.Widget;
import model.captionLines;

// Static accessors; each one only does its work when its state check passes.
public final class ClanModeFlags {

    /**
     * Gated on getStateCode() > 0, stricter than the >= 0 used by resetWidget and setFieldText, so
     * when that shared value is exactly zero those act while this returns null.
     */
    public static String getTitleText() {
        String s;
        if (getStateCode() > 0) {
            s = Texts.title;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the level only while the session tick is zero or negative; the avatar is never touched
     * on the other branch, so a null avatar throws NullPointerException only when the read
     * happens.
     */
    public static int getAvatarLevel(game.sprite.Item2 avatar) {
        int i;
        if (main.GameSession.getTick() <= 0) {
            i = avatar.level;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Does nothing when getStateCode() is negative; otherwise the widget must be non-null or the
     * call throws NullPointerException.
     */
    public static void resetWidget(Widget widget) {
        if (getStateCode() >= 0) {
            widget.reset();
        }
    }

    /**
     * A false result means either the settings value was negative or the option itself is
     * disabled, and the caller cannot tell which.
     */
    public static boolean isOptionEnabled(Option option) {
        boolean z;
        if (main.Settings.getValue() >= 0) {
            z = option.enabled;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * The cast to InputField runs only when the gate passes; a TextField of another kind then
     * throws ClassCastException, while a failing gate accepts any field, even null.
     */
    public static void setFieldText(TextField field, String s) {
        if (getStateCode() >= 0) {
            ((InputField) field).setText(s);
        }
    }

    /**
     * Returns the fixed literal when GameState.getLevel() is zero or below and null above zero, so
     * callers must handle null before display.
     */
    public static String getEnterSloganText() {
        String s;
        if (GameState.getLevel() <= 0) {
            s = "Nh\u1eadp kh\u1ea9u hi\u1ec7u bang";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Accepts any Object but casts it to Counter once getStateCode() is zero or above; any other
     * type then throws ClassCastException, and 0 stands for both a blocked read and a real zero
     * count.
     */
    public static int getCount(Object o) {
        int i;
        if (getStateCode() >= 0) {
            i = ((Counter) o).count;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Overload for model.Slot; an app.ui.model.Slot argument resolves to the later getSlotIndex,
     * which uses ChargeGate instead, so which check applies depends on the argument's static type.
     */
    public static int getSlotIndex(model.Slot slot) {
        int i;
        if (UiState.getMode() >= 0) {
            i = slot.index;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Returns the main.Tables.values array reference itself, so writes by the caller change the
     * table every other reader sees; mode zero already yields null because the test is strictly
     * positive.
     */
    public static int[] getTableValues() {
        int[] values;
        if (UiState.getMode() > 0) {
            values = main.Tables.values;
        } else {
            values = null;
        }
        return values;
    }

    /**
     * Runs refresh only while the tick is zero or negative; invalidateScreen uses the frame gate
     * instead, so the two need not fire together.
     */
    public static void refreshScreen(Screen screen) {
        if (main.GameSession.getTick() <= 0) {
            screen.refresh();
        }
    }

    /**
     * Uses the same GameState.getLevel() <= 0 test as getEnterSloganText, so the default palette
     * and that literal are both null whenever the level is positive.
     */
    public static Palette getDefaultPalette() {
        Palette palette;
        if (GameState.getLevel() <= 0) {
            palette = Palette.defaultPalette;
        } else {
            palette = null;
        }
        return palette;
    }

    /**
     * The literal ends in a space so a number can follow directly; at a negative mode the result
     * is null, and Java string concatenation would then produce the text null.
     */
    public static String getKiCostLabel() {
        String s;
        if (UiState.getMode() >= 0) {
            s = "KI ti\u00eau hao: ";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Forwards both coordinates unchanged with no clamping, and leaves the widget where it was
     * when getStateCode() is negative.
     */
    public static void setWidgetPosition(Widget widget, int i, int i1) {
        if (getStateCode() >= 0) {
            widget.setPosition(i, i1);
        }
    }

    /**
     * Gated on SceneState.getPhase() >= 0, while getMissionStage needs > 0 on the same phase, so
     * at phase zero the subtitle is returned but the stage reads as 0.
     */
    public static String getSubtitleText() {
        String s;
        if (SceneState.getPhase() >= 0) {
            s = Texts.subtitle;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Draws only when the tick is strictly negative, unlike refreshScreen and getAvatarLevel which
     * also run at zero; at tick zero the screen refreshes but this rectangle is skipped.
     */
    public static void drawRect(int i, int i1, int i2, int i3) {
        if (main.GameSession.getTick() < 0) {
            Renderer.drawRect(i, i1, i2, i3);
        }
    }

    /**
     * Needs a positive mode; at mode zero getSlotIndex and getKiCostLabel still answer while this
     * returns 0 without touching the item.
     */
    public static int getItemAmount(Item item) {
        int i;
        if (UiState.getMode() > 0) {
            i = item.amount;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Same getStateCode() >= 0 test as getKakalotName, so the hint and that name are available or
     * null together.
     */
    public static String getHintText() {
        String s;
        if (getStateCode() >= 0) {
            s = Texts.hint;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Needs getStateCode() > 0, like getTitleText and isFlagActive, so these three pass or fall
     * back together.
     */
    public static Effect getCurrentEffect() {
        Effect effect;
        if (getStateCode() > 0) {
            effect = Effect.current;
        } else {
            effect = null;
        }
        return effect;
    }

    public static boolean isFlagActive() {
        if (getStateCode() > 0) {
            return Flags.active;
        }
        return false;
    }

    /**
     * Frame must be strictly negative; invalidateScreen also accepts frame zero, so at frame 0 the
     * screen is invalidated but no parent field is returned.
     */
    public static TextField getParentField(InputField field) {
        TextField parent;
        if (main.GameLoop.getFrame() < 0) {
            parent = field.parentField;
        } else {
            parent = null;
        }
        return parent;
    }

    public static void invalidateScreen(Screen screen) {
        if (main.GameLoop.getFrame() <= 0) {
            screen.invalidate();
        }
    }

    /**
     * Tick must be strictly negative, matching drawRect; at tick zero getAvatarLevel still reads
     * its value but this returns 0.
     */
    public static int getQuestProgress(Quest quest) {
        int i;
        if (main.GameSession.getTick() < 0) {
            i = quest.progress;
        } else {
            i = 0;
        }
        return i;
    }

    public static String getKakalotName() {
        String s;
        if (getStateCode() >= 0) {
            s = "Kakalot";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Shares getParentField's frame < 0 test, so the skill point and the parent field are read or
     * defaulted together.
     */
    public static int getSkillPoint(Skill skill) {
        int i1;
        if (main.GameLoop.getFrame() < 0) {
            i1 = skill.point;
        } else {
            i1 = 0;
        }
        return i1;
    }

    /**
     * InputState.getStep() must be negative; the same step gates setWidgetAttribute and readShort,
     * so focus checks, attribute writes and stream reads are enabled together.
     */
    public static boolean isFieldFocused(InputField field) {
        boolean z;
        if (InputState.getStep() < 0) {
            z = field.focused;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * The key is a byte parameter, so callers passing any int expression need an explicit byte
     * cast; both values are forwarded as given.
     */
    public static void setWidgetAttribute(Widget widget, byte b, int i) {
        if (InputState.getStep() < 0) {
            widget.setAttribute(b, i);
        }
    }

    /**
     * On a passing gate this consumes two bytes as a big-endian signed short and can throw
     * EOFException at end of stream; on a failing gate no bytes are consumed, the stream position
     * stays put and 0 is returned.
     */
    public static short readShort(DataInputStream stream) throws IOException {
        short s;
        if (InputState.getStep() < 0) {
            s = stream.readShort();
        } else {
            s = 0;
        }
        return s;
    }

    public static int getMissionStage(Mission mission) {
        int i;
        if (SceneState.getPhase() > 0) {
            i = mission.stage;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Mode must be positive, stricter than getKiCostLabel's >= 0, so at mode zero the cost label
     * is returned while this is null.
     */
    public static String getWhisPotentialText() {
        String s;
        if (UiState.getMode() > 0) {
            s = "ti\u1ec1m n\u0103ng \u0111\u1ebfn Whis h\u1ecdc";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Level must be strictly negative, while getEnterSloganText and getDefaultPalette accept zero;
     * at level 0 those return values and this returns null.
     */
    public static String getCaptionText() {
        String s;
        if (GameState.getLevel() < 0) {
            s = Texts.caption;
        } else {
            s = null;
        }
        return s;
    }

    // Static accessors that read or forward values only while a shared guard value allows it;
    // otherwise they return null or zero, or do nothing.


    public static String getFallbackText() {
        // Stays null unless Accessors.getBaseValue() is zero or below; the same test drives
        // logText, getShortArray, getRequiredStrengthText, the no-argument getByteValue and
        // getMessages.
        String text = null;

        if (Accessors.getBaseValue() <= 0) {
            text = app.ui.model.Strings.CellNeighbor;
        }

        return text;
    }

    /**
     * Passes the index straight to ValueConstants.getSize with no range check; the no-argument
     * getIntConstant reads IntConstants.value under a different gate.
     */
    public static int getIntConstant(int index) {
        int value = 0;

        if (main.ChatHelper.getLabelA() <= 0) {
            value = ValueConstants.getSize(index);
        }

        return value;
    }

    /**
     * TitleInfo.getTitleLength() must be negative here and in getItems, getSessionHolder,
     * getShortValue and getChatMessage, while nextItem also accepts zero.
     */
    public static int getLabelIndex(Dialog dialog) {
        int value = 0;

        if (main.TitleInfo.getTitleLength() < 0) {
            value = dialog.labels;
        }

        return value;
    }

    /**
     * The no-argument getSizeOrZero() returns magicConstant(), so this gate is fixed; the
     * getSizeOrZero(ItemStack) overload is a separate accessor.
     */
    public static int getSkillLevel(Skill2 skill) {
        int value = 0;

        if (getSizeOrZero() > 0) {
            value = skill.getLevel();
        }

        return value;
    }

    /**
     * Hands the text to ChatHelper.printMessage only when the base value is zero or below;
     * otherwise the text is dropped without notice.
     */
    public static void logText(String text) {
        if (Accessors.getBaseValue() <= 0) {
            main.ChatHelper.printMessage(text);
        }
    }

    /**
     * Returns the slot's own array reference, so element changes made through it are visible
     * through the slot.
     */
    public static Connector[] getItems(ItemSlot slot) {
        Connector[] items = null;

        if (main.TitleInfo.getTitleLength() < 0) {
            items = slot.items;
        }

        return items;
    }

    /**
     * A passing gate advances the iterator and throws NoSuchElementException when it is exhausted;
     * a failing gate returns null without advancing, which callers cannot tell apart from a null
     * element.
     */
    public static Object nextItem(Iterator iterator) {
        Object item = null;

        if (main.TitleInfo.getTitleLength() <= 0) {
            item = iterator.next();
        }

        return item;
    }

    public static short[] getShortArray(VersionInfo info) {
        short[] values = null;

        if (Accessors.getBaseValue() <= 0) {
            values = info.versionCode;
        }

        return values;
    }

    /**
     * This overload reads the holder under the height gate; the no-argument getByteValue reads
     * SplashImage.byteValue under the base-value gate instead.
     */
    public static byte getByteValue(LimitHolder holder) {
        byte value = 0;

        if (BattleStateUtil.getHeight() >= 0) {
            value = holder.getByteField;
        }

        return value;
    }

    public static String getRequiredStrengthText() {
        String text = null;

        if (Accessors.getBaseValue() <= 0) {
            text = "S\u1ee9c m\u1ea1nh y\u00eau c\u1ea7u";
        }

        return text;
    }

    public static int getPaintValue(Skill2 skill) {
        int value = 0;

        // This needs a positive height, while getChannel and refreshSprite accept zero. At height
        // zero those act, but this returns 0.
        if (BattleStateUtil.getHeight() > 0) {
            value = skill.getLabelValue;
        }

        return value;
    }

    /**
     * BattleLayout.getWidth() >= 0 also guards getMaxLevelValue, while getItemCountValue needs >
     * 0, so at width 0 only the item count falls back to 0.
     */
    public static String getChatPlayerName() {
        String text = null;

        if (main.BattleLayout.getWidth() >= 0) {
            text = "Chat player";
        }

        return text;
    }

    /**
     * Returns the shared holder from main.FlagHolder rather than a new one; null when the title
     * length is zero or more.
     */
    public static SessionHolder getSessionHolder() {
        SessionHolder holder = null;

        if (main.TitleInfo.getTitleLength() < 0) {
            holder = main.FlagHolder.getSessionValue;
        }

        return holder;
    }

    /**
     * Label A must be negative here and in getDefaultByteValue, while getIntConstant(int),
     * setCount and isOpenFlag allow zero; at label 0 this count reads as 0.
     */
    public static int getRelayCount(ItemRef ref) {
        int value = 0;

        if (main.ChatHelper.getLabelA() < 0) {
            value = ref.count;
        }

        return value;
    }

    public static int getMaxLevelValue() {
        int value = 0;

        if (main.BattleLayout.getWidth() >= 0) {
            value = main.FlagHolder.getMaxLevelValue;
        }

        return value;
    }

    /**
     * Returns the shared two-dimensional array by reference; null when ChatFlags.getGridFlag() is
     * positive.
     */
    public static int[][] getIntGridValues() {
        int[][] grid = null;

        if (ChatFlags.getGridFlag() <= 0) {
            grid = ValueConstants.getIntGrid;
        }

        return grid;
    }

    /**
     * Forwards the limit without checks; ChatAccessors.getLimit() >= 0 also guards
     * getRecordValue(), so both act or neither does.
     */
    public static void applyLimit(ItemGroup group, int limit) {
        if (ChatAccessors.getLimit() >= 0) {
            group.setLimit(limit);
        }
    }

    /**
     * The no-argument overload reads Helpers; the Item2 and Record overloads read their argument
     * under other gates.
     */
    public static int getRecordValue() {
        int value = 0;

        if (ChatAccessors.getLimit() >= 0) {
            value = Helpers.getRecordValue;
        }

        return value;
    }

    public static byte getDefaultByteValue() {
        byte value = 0;

        if (main.ChatHelper.getLabelA() < 0) {
            value = ValueConstants.getDefaultByte;
        }

        return value;
    }

    public static int getItemCountValue(ItemMetrics metrics) {
        int value = 0;

        if (main.BattleLayout.getWidth() > 0) {
            value = metrics.getCount;
        }

        return value;
    }

    public static short getShortValue(LimitHolder holder) {
        short value = 0;

        if (main.TitleInfo.getTitleLength() < 0) {
            value = holder.getShortValue;
        }

        return value;
    }

    /**
     * Base value must be strictly negative, while getFallbackText and logText accept zero; at base
     * 0 those act and this returns 0.
     */
    public static int getLevelValue(ItemSlot slot) {
        int value = 0;

        if (Accessors.getBaseValue() < 0) {
            value = slot.getLevel;
        }

        return value;
    }

    public static ChatTab getChannel() {
        ChatTab tab = null;

        if (BattleStateUtil.getHeight() >= 0) {
            tab = ChatRegistry.getChannel;
        }

        return tab;
    }

    public static void refreshSprite(main.Sprite sprite) {
        if (BattleStateUtil.getHeight() >= 0) {
            sprite.refresh();
        }
    }

    /**
     * Needs a positive height like getPaintValue, and returns the ranked object's channel
     * reference or null.
     */
    public static ChatChannel getChannelValue(Ranked ranked) {
        ChatChannel channel = null;

        if (BattleStateUtil.getHeight() > 0) {
            channel = ranked.getChannel;
        }

        return channel;
    }

    /**
     * Helpers.getChatMessage() is invoked only when allowed, so whatever that call does is skipped
     * entirely on a blocked gate.
     */
    public static ChatMessage getChatMessage() {
        ChatMessage message = null;

        if (main.TitleInfo.getTitleLength() < 0) {
            message = Helpers.getChatMessage();
        }

        return message;
    }

    public static short[] getSpriteShorts(LimitHolder holder) {
        short[] values = null;

        if (Accessors.getBaseValue() < 0) {
            values = holder.getSpriteShorts;
        }

        return values;
    }

    /**
     * Forwards the count when label A is zero or below; a positive label leaves the dialog's count
     * unchanged.
     */
    public static void setCount(Dialog2 dialog, int count) {
        if (main.ChatHelper.getLabelA() <= 0) {
            dialog.setCount(count);
        }
    }

    /**
     * Static accessors; each one only reads or acts when its state check passes.
     */


    public static boolean isOpenFlag(OffsetHolder holder) {
        // The ternary puts the default first: a positive label A yields false, so zero and
        // negatives read the flag and then need a non-null holder.
        return (ChatHelper.getLabelA() > 0) ? false : holder.openFlag;
    }

    /**
     * Calls the static Item.refresh(), not an instance method, and only while label A is strictly
     * negative.
     */
    public static void refreshImage() {
        if (ChatHelper.getLabelA() < 0) {
            Item.refresh();
        }
    }

    /**
     * ChatView.getTextState() < 0 also gates readRecordLevel, getSplashText and getDefaultLabel,
     * so these act or fall back as a group.
     */
    public static void setBufferSlot(Buffer buf, int i) {
        if (ChatView.getTextState() < 0) {
            buf.setIndex(i);
        }
    }

    /**
     * Counter value must be positive; getNoQuestText and indexOf use the same test.
     */
    public static int readExitRequested(HudSlot slot) {
        return (BattleStateUtil.getCounterValue() > 0) ? slot.exitRequested : 0;
    }

    /**
     * BattleTracker.getState() >= 0 here and in getActionValue, but applyBytes needs > 0, so at
     * state zero this reads while applyBytes does nothing.
     */
    public static EntityType getFinishedType(Item item) {
        return (BattleTracker.getState() >= 0) ? item.finished : null;
    }

    public static String getGroupName() {
        return (ChatAccessors.getTitleLength() >= 0) ? Strings.groupName : null;
    }

    /**
     * getMaxHealth() returns magicConstant(), so this, getStatueLabel, getTaskText and
     * drawClanPanel take a fixed branch; getColorImage uses > 0 and differs from them only if that
     * constant is zero.
     */
    public static EntityType getDefaultType() {
        return (getMaxHealth() >= 0) ? SplashImage.defaultType : null;
    }

    public static Level readRecordLevel(ClanRecord rec) {
        return (ChatView.getTextState() < 0) ? rec.level : null;
    }

    public static int[] getChatOffsets(SplashImage splash) {
        return (Accessors.getBaseValue() < 0) ? splash.chatOffsets : null;
    }

    public static boolean isCardVisible(Card card) {
        return (Accessors.getBaseValue() < 0) ? card.visible : false;
    }

    public static String getStatueLabel() {
        return (getMaxHealth() >= 0) ? "tượng" : null;
    }

    /**
     * Once the state is positive a non-array object throws ClassCastException, while a null o
     * passes the cast and is handed on as null.
     */
    public static void applyBytes(Object o) {
        if (BattleTracker.getState() > 0) {
            SplashImage.applyBytes((byte[]) o);
        }
    }

    public static String getNoQuestText() {
        return (BattleStateUtil.getCounterValue() > 0) ? "Không có nhiệm vụ" : null;
    }

    /**
     * Title length >= 0 here and in getGroupName, but getEmptyLabel and getSplashCount need > 0,
     * so at length zero those two fall back.
     */
    public static int getColorBandEdges(ColorTable table) {
        return (ChatAccessors.getTitleLength() >= 0) ? table.bandEdges : 0;
    }

    public static int getActionValue(ActionMode mode) {
        return (BattleTracker.getState() >= 0) ? mode.value : 0;
    }

    public static String getTaskText() {
        return (getMaxHealth() >= 0) ? Strings.taskText : null;
    }

    public static String getSplashText(SplashImage splash) {
        return (ChatView.getTextState() < 0) ? splash.caption : null;
    }

    /**
     * Relays only when label A is negative; at label zero resetCursorSink still runs while this
     * does nothing.
     */
    public static void relayToFlagHolder(FlagHolder fh) {
        if (ChatHelper.getLabelA() < 0) {
            FlagRelay.relay(fh);
        }
    }

    /**
     * Uses an early return instead of a ternary; the reset runs whenever label A is zero or below.
     */
    public static void resetCursorSink() {
        if (ChatHelper.getLabelA() > 0) {
            return;
        }
        CursorSink.reset();
    }

    public static int getFrameTag(FrameImage frame) {
        return (Accessors.getBaseValue() < 0) ? frame.tag : 0;
    }

    public static void drawClanPanel() {
        if (getMaxHealth() >= 0) {
            ClanDrawer.draw();
        }
    }

    public static Image getColorImage(ColorTable table) {
        return (getMaxHealth() > 0) ? table.image : null;
    }

    public static String getEmptyLabel() {
        return (ChatAccessors.getTitleLength() > 0) ? Strings.emptyLabel : null;
    }

    public static byte getByteValue() {
        return (Accessors.getBaseValue() <= 0) ? SplashImage.byteValue : 0;
    }

    /**
     * Returns IndexMath.indexOf(i) when the counter value is positive; otherwise 0, which callers
     * cannot tell apart from a computed 0.
     */
    public static int indexOf(int i) {
        return (BattleStateUtil.getCounterValue() > 0) ? IndexMath.indexOf(i) : 0;
    }

    /**
     * The only member gated on ClanFlags.getRankLevel(), and it needs that level negative.
     */
    public static String getCounterText() {
        return (ClanFlags.getRankLevel() < 0) ? Strings.counterText : null;
    }

    /**
     * Returns the shared message array by reference, not a copy.
     */
    public static Message[] getMessages() {
        return (Accessors.getBaseValue() <= 0) ? SplashImage.messages : null;
    }

    public static String getDefaultLabel() {
        return (ChatView.getTextState() < 0) ? Strings.defaultLabel : null;
    }

    public static int getSplashCount() {
        return (ChatAccessors.getTitleLength() > 0) ? SplashImage.splashCount : 0;
    }

    /**
     * Guarded accessors: each member hands out its value only while the gate it checks allows it,
     * otherwise a neutral default (false, 0 or null), or does nothing.
     */


    public static boolean isItemEnabled(Item2 item) {
        return ByteStreamGate.readCountIfEnabled() < 0 ? game.sprite.Item2.enabled : false;
    }

    public static int getRawCountValue(ItemLabel label) {
        return main.LabelGate.getLabelA() < 0 ? label.count : 0;
    }

    /**
     * BattleStateUtil.getMaxHealth() is a different method from this class's getMaxHealth(); here
     * it gates getCursorImageValue and isFlagReady at >= 0, while isRangeValid, getHutLabel and
     * getHolderLength need > 0.
     */
    public static String getRawLabelText(ItemEntry2 entry) {
        return BattleStateUtil.getMaxHealth() >= 0 ? entry.label : null;
    }

    /**
     * getMaxSlotsValue() returns magicConstant(), the same gate reset(ItemCallback) uses, so both
     * take one fixed branch.
     */
    public static Image getSplashImage() {
        return getMaxSlotsValue() >= 0 ? SplashImage.splash : null;
    }

    /**
     * CounterGate.getRankLabel() < 0 also gates getDefaultTextLabel, appendChar, getItemGroups,
     * readByteValue and getNames; getFallbackCount, toLowerCase, applyPainter and getRelayByte
     * also accept zero.
     */
    public static ItemEntry[][] getEntryGrid(Item2 slot) {
        return main.CounterGate.getRankLabel() < 0 ? slot.grid : null;
    }

    public static String getDefaultTextLabel() {
        return main.CounterGate.getRankLabel() < 0 ? "Tỉ" : null;
    }

    public static Image getCursorImageValue() {
        return BattleStateUtil.getMaxHealth() >= 0 ? SplashImage.cursor : null;
    }

    public static int getFallbackCount() {
        return main.CounterGate.getRankLabel() <= 0 ? LabelConstants.fallbackCount : 0;
    }

    public static String getNameOrNull() {
        return main.IntGate.getMaxCount() >= 0 ? Strings.name : null;
    }

    /**
     * Applies the text at zero or below. A positive label gate leaves the descriptor unchanged.
     */
    public static void setText(ItemDescriptor descriptor, String s) {
        if (main.LabelGate.getLabelA() <= 0) {
            descriptor.setText(s);
        }
    }

    /**
     * String.toLowerCase() with no argument uses the default locale, and a null s throws
     * NullPointerException once the gate passes.
     */
    public static String toLowerCase(String s) {
        return main.CounterGate.getRankLabel() <= 0 ? s.toLowerCase() : null;
    }

    /**
     * Appends one char only on a negative rank label; at zero toLowerCase still converts while
     * this skips.
     */
    public static void appendChar(ItemDescriptor descriptor, char c) {
        if (main.CounterGate.getRankLabel() < 0) {
            descriptor.appendChar(c);
        }
    }

    public static ItemIcon getFirstItemIcon() {
        return LevelGate.getLevelOrNegative() < 0 ? IconTable.firstIcon : null;
    }

    /**
     * IntGate.getMaxCount() must be positive; getNameOrNull accepts zero, so at zero the name is
     * returned and this reads 0.
     */
    public static int getRecordValue(Item2 item) {
        return main.IntGate.getMaxCount() > 0 ? item.record : 0;
    }

    /**
     * Delegates both arguments unchanged; a blocked gate reports false, the same answer as a range
     * MenuCommand rejects.
     */
    public static boolean isRangeValid(int i, int n) {
        return BattleStateUtil.getMaxHealth() > 0 ? main.MenuCommand.isValidRange(i, n) : false;
    }

    /**
     * ByteStreamGate.readCountIfEnabled() < 0 also gates getConversationLabel, isSplashActive and
     * getLabel.
     */
    public static String getQuestLocationText() {
        return ByteStreamGate.readCountIfEnabled() < 0 ? "\u0110\u1ecba \u0111i\u1ec3m nhi\u1ec7m v\u1ee5" : null;
    }

    public static boolean isFlagReady() {
        return BattleStateUtil.getMaxHealth() >= 0 ? SplashImage.ready : false;
    }

    public static ItemIcon[] getItemGroups() {
        return main.CounterGate.getRankLabel() < 0 ? ClanIntArrays.icons : null;
    }

    /**
     * Resets only when getMaxSlotsValue() is zero or above. A
     * negative value skips the reset.
     */
    public static void reset(ItemCallback callback) {
        if (getMaxSlotsValue() >= 0) {
            model.Accessors.reset(callback);
        }
    }

    public static int readByteValue(Item2 item) {
        return main.CounterGate.getRankLabel() < 0 ? main.ChatHelper.readByteValue(item) : 0;
    }

    public static String getConversationLabel() {
        return ByteStreamGate.readCountIfEnabled() < 0 ? "Nói chuyện" : null;
    }

    /**
     * Separate from the no-argument getSizeOrZero gate; this overload reads stack.size when label
     * A is zero or below.
     */
    public static int getSizeOrZero(ItemStack stack) {
        return main.LabelGate.getLabelA() <= 0 ? stack.size : 0;
    }

    public static String getHutLabel() {
        return BattleStateUtil.getMaxHealth() > 0 ? "Hụt" : null;
    }

    /**
     * CountGate.getCount() must be positive to validate, while isFlagSet accepts zero; at count 0
     * every check reports false though flags are still read.
     */
    public static boolean check(int i) {
        return CountGate.getCount() > 0 ? Validator.check(i) : false;
    }

    public static boolean isFlagSet(SplashImage i) {
        return CountGate.getCount() >= 0 ? i.flag : false;
    }

    public static void resetSplashState() {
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


    
    public static short readShortField(app.ui.model.Item2 arg0) {
        // magicConstant() > 0 is tested inline here and in statusLabel, cardTitle, writeEntry and
        // readIntField, so their branch is fixed.
        return magicConstant() > 0 ? arg0.shortValue : 0;
    }

    /**
     * ChatHelper.getRank() <= 0 also gates stringNames, while closeLabelText needs < 0.
     */
    public static int readVersionCode(SlotIntHolder arg0) {
        return ChatHelper.getRank() <= 0 ? arg0.versionCode : 0;
    }

    /**
     * main.Accessors.getCount() >= 0 also gates isLoopingSound; currentTypeA needs > 0.
     */
    public static int getScale() {
        return main.Accessors.getCount() >= 0 ? Painter.scale : 0;
    }

    public static int readLabels(cellNames arg0) {
        return DataAccessors.getCount() > 0 ? arg0.labels : 0;
    }

    /**
     * Forwards the four ints unchanged when ValueGate's base value is zero or below.
     */
    public static void paintRange(Painter arg0, int arg1, int arg2, int arg3, int arg4) {
        if (ValueGate.getBaseValue() <= 0) {
            arg0.fillScaledRect(arg1, arg2, arg3, arg4);
        }
    }

    public static void clearEmblem(app.ui.model.Item2 arg0) {
        if (CounterGate.getRank() <= 0) {
            arg0.getEmblemPrompt();
        }
    }

    public static String rankLabelText() {
        return CounterGate.getRank() <= 0 ? looping.labelNames : null;
    }

    public static String closeLabelText() {
        return ChatHelper.getRank() < 0 ? ("Đóng") : null;
    }

    public static typeA currentTypeA() {
        return main.Accessors.getCount() > 0 ? ItemIcon.currentType : null;
    }

    public static boolean isLoopingSound() {
        return main.Accessors.getCount() >= 0 ? looping.isSoundEnabled : false;
    }

    // Constant derived from the hash of a fixed string.
    public static int magicConstant() {
        // String.hashCode is defined by the Java specification from the characters alone, so the
        // XOR gives the same int on every call and every run, which makes each gate method
        // returning it a constant.
        String seed = "\u06e3\u06e2\u06e8";
        return 0x1ab64e ^ "\u06e3\u06e2\u06e8".hashCode();
    }

    /**
     * ChatAccessors.isBelowZero() returns a number that is compared < 0, as in lengthOfEntries and
     * beanLabelText.
     */
    public static boolean isNegativeLength() {
        return ChatAccessors.isBelowZero() < 0 ? app.ui.model.ChatChannel.isVisible : false;
    }

    public static String statusLabel() {
        return magicConstant() > 0 ? ("Thể lực") : null;
    }

    /**
     * CounterGate.getRank() < 0 here, in entryFor and isEnabledField; clearEmblem, rankLabelText
     * and readIntArray also accept zero.
     */
    public static void dispatchClear(ByteFactory arg0, int arg1) {
        if (CounterGate.getRank() < 0) {
            arg0.clearValue(arg1);
        }
    }

    public static String cardTitle() {
        if (magicConstant() > 0) {
            return app.ui.model.Strings.cardTitle;
        }
        return null;
    }

    /**
     * The Object is cast to app.ui.model.Item2 only when the constant is positive; a wrong type
     * then throws ClassCastException, and null passes the cast.
     */
    public static void writeEntry(int arg0, Object arg1, int arg2) {
        if (magicConstant() > 0) {
            ItemPanel.writeEntry(arg0, (app.ui.model.Item2)arg1, arg2);
        }
    }

    public static int lengthOfEntries() {
        return ChatAccessors.isBelowZero() < 0 ? looping.entriesLength : 0;
    }

    /**
     * Reads the byte field exitRequested under ValueGate's negative test; readVersionCode reads
     * another field of the same holder type under a different gate.
     */
    public static byte readByteField(SlotIntHolder arg0) {
        return ValueGate.getBaseValue() < 0 ? arg0.exitRequested : 0;
    }

    public static int readIntField(app.ui.model.ClanEntryList arg0) {
        return magicConstant() > 0 ? arg0.labels : 0;
    }

    public static app.ui.model.Item2 readItem(app.ui.model.Card arg0) {
        return ValueGate.getBaseValue() < 0 ? arg0.item : null;
    }

    public static String beanLabelText() {
        return ChatAccessors.isBelowZero() < 0 ? ("đậu") : null;
    }

    /**
     * The index goes to looping.getEntry without any bounds check here.
     */
    public static LoopEntry entryFor(int arg0) {
        return CounterGate.getRank() < 0 ? looping.getEntry(arg0) : null;
    }

    public static int[] readIntArray(app.ui.model.ChatChannel arg0) {
        return CounterGate.getRank() <= 0 ? arg0.values : null;
    }

    public static boolean isEnabledField(app.ui.model.Card arg0) {
        return CounterGate.getRank() < 0 ? arg0.isEnabled : false;
    }

    public static int getIntConstant() {
        return ValueGate.getBaseValue() < 0 ? IntConstants.value : 0;
    }

    public static short readShortValue(ShortArrayHolder arg0) {
        return ValueGate.getBaseValue() <= 0 ? arg0.shortValue : 0;
    }

    public static String[] stringNames() {
        return ChatHelper.getRank() <= 0 ? app.ui.model.Strings.names : null;
    }

    /**
     * guardValue() returns magicConstant(); when positive the argument is cast to
     * app.ui.model.Item2, so another type throws ClassCastException.
     */
    public static int objectValue(Object arg0) {
        return guardValue() > 0 ? ((app.ui.model.Item2)arg0).penalty : 0;
    }

    public static int rankConstant() {
        return guardValue() > 0 ? RankSettings.alphaLevel : 0;
    }


    /**
     * getFlagCount() returns magicConstant(); the ternary puts the default first, so the sprite is
     * queried when the value is zero or above.
     */
    public static boolean isSpriteEnabled(main.Sprite sprite) { return getFlagCount() < 0 ? false : sprite.isEnabled(); }
    public static boolean isItemFlagged(ItemFlagHolder holder) { return getFlagCount() < 0 ? false : holder.flagged; }
    public static String getDefaultName() { return main.CounterGate.getGroupName() <= 0 ? "Deden" : null; }
    /**
     * BattleStateUtil.getRank() <= 0 yields 0, while clearFlags and getFieldText act at zero and
     * above, so at rank zero flags are cleared but item counts read 0.
     */
    public static int getItemCount(Item2 item) { return BattleStateUtil.getRank() <= 0 ? 0 : item.count; }
    public static void clearFlags() { if (BattleStateUtil.getRank() >= 0) { main.FlagHolder.clear(); } }
    /**
     * IntGate.getValue() >= 0 returns the code; getChatCount and getItemText need a positive
     * value, and getItem2 is null only below zero.
     */
    public static int getBottomCode() { return main.IntGate.getValue() >= 0 ? Ranked.bottomCode : 0; }
    public static int getChatCount(ChatState chat) { return main.IntGate.getValue() <= 0 ? 0 : chat.count; }
    /**
     * LevelGate.getLevel() below zero gives 0; getRankedNames applies the same rule with null.
     */
    public static int getChatLevel(game.sprite.Item2 chat) { return LevelGate.getLevel() < 0 ? 0 : chat.level; }
    // Reads the flag but always reports false.
    public static boolean checkButton(Button button) { if (Accessors.getBaseValue() <= 0) { boolean flag = button.flag; } return false; }
    public static boolean isSplashActive(model.splashImage splash) { return ByteStreamGate.readCountIfEnabled() < 0 ? splash.enabled : false; }
    public static void resetItem(model.Item2 item) { if (game.data.Accessors.getBaseValue() < 0) { item.reset(); } }
    /**
     * ItemProvider is not consulted at all while IntGate's value is negative.
     */
    public static Item2 getItem2() { return main.IntGate.getValue() < 0 ? null : ItemProvider.getItem2(); }
    public static Animation getDefaultAnimation() { return getFlagCount() < 0 ? null : Animation.defaultInstance; }
    public static model.ChatChannel getSplashChannel() { return BattleStateUtil.getRank() <= 0 ? null : model.splashImage.channel; }
    public static int[] getSplashArray(model.splashImage splash) { return main.CounterGate.getGroupName() < 0 ? splash.values : null; }
    public static String getFieldText() { return BattleStateUtil.getRank() >= 0 ? Fallback.fieldText : null; }
    public static int getSplashCode() { return game.data.Accessors.getBaseValue() < 0 ? model.splashImage.code : 0; }
    public static String getLabel() { return ByteStreamGate.readCountIfEnabled() < 0 ? Fallback.label : null; }
    public static Gauge getEntryList(captionLines lines) { return BattleStateUtil.getRank() <= 0 ? null : lines.entries; }
    public static String[] getRankedNames(Ranked ranked) { return LevelGate.getLevel() < 0 ? null : ranked.names; }
    public static String getItemText() { return main.IntGate.getValue() <= 0 ? null : Fallback.text; }
    public static Image getBottomImage() { return BattleStateUtil.getRank() <= 0 ? null : model.splashImage.bottomImage; }
    public static void applyToggle(ToggleHolder holder) { if (Accessors.getBaseValue() <= 0) { holder.toggle(); } }
    /**
     * The owner is cast to model.Item2 only when the base value is zero or below; another type
     * then throws ClassCastException.
     */
    public static void attach(Object owner, Callback callback) { if (game.data.Accessors.getBaseValue() <= 0) { ((model.Item2) owner).attach(callback); } }
    /**
     * Needs getFlagCount() strictly positive while isSpriteEnabled, isItemFlagged and
     * getDefaultAnimation run at zero; since the value is constant, the split matters only if it
     * is zero.
     */
    public static void applyGroup(ItemGroup group) { if (getFlagCount() > 0) { ItemGroup.apply(group); } }
    /**
     * Passes all six ints on in the same order; the base value must be strictly negative.
     */
    public static void applyValues(ClanEntryList list, int first, int second, int third, int fourth, int fifth, int sixth) {
        if (Accessors.getBaseValue() < 0) {
            list.applyValues(first, second, third, fourth, fifth, sixth);
        }
    }

    public static int readBase(Dialog2 holder) { return Accessors.getBaseValue() < 0 ? holder.byteConstants : 0; }

    // Guarded accessors: each one only reads, writes or calls through when its gate value
    // passes the check, and otherwise returns a default (0, false or null).


    public static int getActorCount(Actor actor) {
        // SealGate.level() >= 0 also gates getRecordValue(Record), getSpriteImage and
        // getActivePalette; getActorLink and getSharedAsset need > 0.
        return SealGate.level() >= 0 ? actor.count : 0;
    }

    public static Setting getDefaultSetting() {
        return main.CounterGate.count() < 0 ? Setting.DEFAULT : null;
    }

    public static boolean isFlagSetIfNonPositive(main.FlagHolder holder) {
        // The && short-circuits, so holder is dereferenced only when the phase is zero or below; a
        // null holder is harmless while the phase is positive.
        return main.PulseGate.phase() <= 0 && holder.flagValue;
    }

    public static int getRecordValue(Record record) {
        return SealGate.level() >= 0 ? record.value : 0;
    }

    public static boolean equalsIfPositive(String a, String b) {
        // guardLevel() is magicConstant(); a.equals(b) runs only when it is positive, and then a
        // must be non-null while a null b simply gives false.
        return guardLevel() > 0 && a.equals(b);
    }

    public static int getSlotIndex(Slot slot) {
        return ChargeGate.currentValue() < 0 ? slot.index : 0;
    }

    public static Asset getHolderAsset(AssetHolder holder) {
        return LockGate.state() >= 0 ? holder.asset : null;
    }

    public static boolean isActorActive(Actor actor) {
        // LatchGate.status() > 0 is also required by attachTarget, while getPrimaryAsset accepts
        // zero.
        return main.LatchGate.status() > 0 && actor.active;
    }

    public static int getConfigSize() {
        return ChargeGate.currentValue() <= 0 ? Config.size : 0;
    }

    public static Link getActorLink(Actor actor) {
        return SealGate.level() > 0 ? actor.link : null;
    }

    public static void attachTarget(Actor actor, Target target, int value) {
        if (main.LatchGate.status() > 0) {
            actor.attach(target, value);
        }
    }

    public static String getKiLabel() {
        return LockGate.state() > 0 ? "KI" : null;
    }

    public static String[] getTextLines() {
        // CounterGate.count() <= 0 here and in getClassOf; getDefaultSetting and performAction
        // need < 0, so at count zero no action is performed.
        return main.CounterGate.count() <= 0 ? app.ui.model.Texts.lines : null;
    }

    public static Image getSpriteImage(Sprite sprite) {
        return SealGate.level() >= 0 ? ChatAccessors.getImage() : null;
    }

    public static Asset getPrimaryAsset() {
        return main.LatchGate.status() >= 0 ? Resources.primary : null;
    }

    public static Asset getSharedAsset() {
        return SealGate.level() > 0 ? Gallery.shared : null;
    }

    public static void performAction(Action action) {
        if (main.CounterGate.count() < 0) {
            action.perform();
        }
    }

    public static int getTotal() {
        // Phase must be negative; getCurrentLevel and isFlagSetIfNonPositive also accept zero.
        return main.PulseGate.phase() < 0 ? Counters.total : 0;
    }

    public static int getCurrentLevel() {
        // Dereferences Registry.current, so a null current throws NullPointerException whenever
        // the phase allows the read.
        return main.PulseGate.phase() <= 0 ? Registry.current.level : 0;
    }

    public static short readShort(Cell cell) {
        return ChargeGate.currentValue() <= 0 ? cell.code : 0;
    }

    public static app.ui.model.Palette getActivePalette() {
        return SealGate.level() >= 0 ? Palettes.active : null;
    }

    public static Class getClassOf(Object o) {
        // o.getClass() throws NullPointerException for a null o once the count is zero or below.
        return main.CounterGate.count() <= 0 ? o.getClass() : null;
    }

    public static boolean checkArea(main.Area area, int x, int y, int z) {
        // The && short-circuits, so area.check runs only when the timer tick is zero or below.
        return TimerGate.tick() <= 0 && area.check(x, y, z);
    }

    public static int getMarkerPosition(Marker marker) {
        // ChargeGate.currentValue() <= 0 here, in getConfigSize, readShort(Cell) and getTextTitle;
        // getSlotIndex(Slot) needs < 0.
        return ChargeGate.currentValue() <= 0 ? marker.position : 0;
    }

    public static String getTextTitle() {
        return ChargeGate.currentValue() <= 0 ? app.ui.model.Texts.title : null;
    }



	/**
	 * getMaxSlots() returns magicConstant(); at >= 0 this and getLevelOf read, while
	 * getDismissText and getLevelLabel need > 0.
	 */
	public static int getHistoryCount(ChatHistory history) {
		int i;
		if (getMaxSlots() >= 0)
			i = history.count;
		else
			i = 0;
		return i;
	}

	public static void applyPainter(Painter painter) {
		if (CounterGate.getRankLabel() <= 0)
			IntConstants.applyPainter(painter);
	}

	/**
	 * ModeGate.getModeValue() <= 0 also gates writeBytes, getSplashImageType and
	 * getDefaultStrings, so all four act or fall back together.
	 */
	public static int getSplashFlipped(app.ui.model.splashImage image) {
		int value;
		if (ModeGate.getModeValue() <= 0)
			value = image.flipped;
		else
			value = 0;
		return value;
	}

	public static String getLowGraphicsText() {
		String s;
		// This gate uses < 0 but getJoinClanText uses <= 0 on the same value. At exactly 0 the
		// greeting is returned while this text is null.
		if (RequestGate.getRequestLabel() < 0)
			s = "Giảm đồ họa (cho máy yếu)";
		else
			s = null;
		return s;
	}

	/**
	 * The object is cast to byte[] only on a passing gate; another type throws ClassCastException
	 * while null passes through.
	 */
	public static void writeBytes(ByteFactory factory,
		int i, Object o) {
		if (ModeGate.getModeValue() <= 0)
			factory.writeBytes(i, (byte[]) o);
	}

	public static String getJoinClanText() {
		String s;
		if (RequestGate.getRequestLabel() <= 0)
			s = "Xin vào\nbang";
		else
			s = null;
		return s;
	}

	/**
	 * LevelGate.getMaxLevel() > 0 also gates getTrLabelTwo and isEnabledFlag; getSlots accepts
	 * zero.
	 */
	public static boolean isReadyFlag(Ranked ranked) {
		boolean flag;
		if (LevelGate.getMaxLevel() > 0)
			flag = ranked.ready;
		else
			flag = false;
		return flag;
	}

	public static String[] getNames(app.ui.model.Item2 item) {
		String[] names;
		if (CounterGate.getRankLabel()
			< 0)
			names = item.names;
		else
			names = null;
		return names;
	}

	/**
	 * IntGate.getLevelCount() > 0 also gates getOwnerFlags and getRankValue; getItemList and
	 * refreshView accept zero.
	 */
	public static String getTrLabel() {
		String s;
		if (IntGate.getLevelCount() > 0)
			s = Titles.titleText;
		else
			s = null;
		return s;
	}

	/**
	 * ItemAction.getDefaultName() is invoked only when the request label is negative.
	 */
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
	getSplashImageType() {
		ImageType type;
		if (ModeGate.getModeValue() <= 0)
			type = Sentinels
				.typeA;
		else
			type = null;
		return type;
	}

	/**
	 * ChatHelper.getWeight() < 0 here while getDefaultItem accepts zero, so at weight zero the
	 * default item is returned but no clip is set.
	 */
	public static void setClipScaled(Painter painter,
		int i, int i1, int i2, int i3) {
		if (ChatHelper.getWeight() < 0)
			painter.setClipScaled(i, i1, i2, i3);
	}

	/**
	 * RequestGate.getRequestLabel() <= 0 here and in getFlagOrFalse and getJoinClanText;
	 * getLowGraphicsText and getCursorState need < 0.
	 */
	public static byte getFlagByte() {
		byte b;
		if (RequestGate.getRequestLabel() <= 0) {
			b = app.ui.model.splashImage
				.getRequestLabel();
		} else
			b = 0;
		return b;
	}

	public static SlotItem[] getSlots(Ranked ranked) {
		SlotItem[] slots;
		if (LevelGate.getMaxLevel() >= 0)
			slots = ranked.slots;
		else
			slots = null;
		return slots;
	}

	public static boolean isEnabledFlag(Toggle toggle) {
		boolean flag;
		if (LevelGate.getMaxLevel() > 0)
			flag = toggle.enabled;
		else
			flag = false;
		return flag;
	}

	/**
	 * Passes the int through to OwnerRegistry unchecked.
	 */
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

	/**
	 * CounterGate.getRankLabel() <= 0 here and in applyPainter, while getNames needs < 0.
	 */
	public static byte getRelayByte() {
		byte b;
		if (CounterGate.getRankLabel() <= 0) {
			b = app.ui.model.splashImage.relayByte;
		} else
			b = 0;
		return b;
	}

	public static SlotEntry[] getItemList() {
		SlotEntry[] entries;
		if (IntGate.getLevelCount() >= 0)
			entries = app.ui.model.splashImage.slotsList;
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
			i = info.levelValue;
		else
			i = 0;
		return i;
	}

	public static app.ui.model.Strings getDefaultStrings(Ranked ranked) {
		app.ui.model.Strings strings;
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

	public static void refreshView() {
		if (IntGate.getLevelCount() >= 0)
			ViewRefresher.refresh();
	}

	public static int getLevelOf(LevelEntry entry) {
		int i;
		if (getMaxSlots() >= 0)
			i = entry.level;
		else
			i = 0;
		return i;
	}

	public static boolean getFlagOrFalse() {
		boolean flag;
		if (RequestGate.getRequestLabel() <= 0)
			flag = app.ui.model.splashImage.enabled;
		else
			flag = false;
		return flag;
	}

    /**
     * Each gate method from here on returns magicConstant(), so all of them yield one identical
     * constant; members that check them differ only in the comparison they apply.
     */
    public static int getFlagCount() {
        return magicConstant();
    }

    public static int getMaxHealth() {
        return magicConstant();
    }

    public static int getMaxSlots() {
        return magicConstant();
    }

    public static int getMaxSlotsValue() {
        return magicConstant();
    }

    public static int getSizeOrZero() {
        return magicConstant();
    }

    public static int getStateCode() {
        return magicConstant();
    }

    public static int getStatus() {
        return magicConstant();
    }

    public static int guardLevel() {
        return magicConstant();
    }

    public static int guardValue() {
        return magicConstant();
    }

    /**
     * Like the gates above it, this returns the shared constant, so changing magicConstant changes
     * every accessor gated through these methods at once.
     */
    public static int level() {
        return magicConstant();
    }
}
