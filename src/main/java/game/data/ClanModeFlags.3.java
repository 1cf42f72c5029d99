package game.data;

import main.BattleTracker;
import main.ChatHelper;
import main.ClanFlags;
import main.FlagRelay;
import model.ActionMode;
import model.Buffer;
import model.Card;
import model.ClanDrawer;
import model.ClanRecord;
import model.ColorTable;
import model.CursorSink;
import model.EntityType;
import main.FlagHolder;
import model.FrameImage;
import model.HudSlot;
import model.IndexMath;
import model.Item;
import model.Level;
import model.Message;
import model.OffsetHolder;
import model.SplashImage;
import model.Strings;

import javax.microedition.lcdui.Image;

/**
 * Static accessors; each one only reads or acts when its state check passes.
 */
public final class ClanModeFlags {

    public static boolean isOpenFlag(OffsetHolder holder) {
        // A positive label value forces false. Zero and negative values both read the holder's
        // flag.
        return (ChatHelper.getLabelA() > 0) ? false : holder.openFlag;
    }

    public static void refreshImage() {
        // Only a negative label value triggers a refresh, so zero does nothing here. In
        // resetCursorSink, zero still resets.
        if (ChatHelper.getLabelA() < 0) {
            Item.refresh();
        }
    }

    public static void setBufferSlot(Buffer buf, int i) {
        if (ChatView.getTextState() < 0) {
            buf.setIndex(i);
        }
    }

    public static int readExitRequested(HudSlot slot) {
        return (BattleStateUtil.getCounterValue() > 0) ? slot.exitRequested : 0;
    }

    public static EntityType getFinishedType(Item item) {
        // A failed check returns null rather than a default type.
        return (BattleTracker.getState() >= 0) ? item.finished : null;
    }

    public static String getGroupName() {
        return (ChatAccessors.getTitleLength() >= 0) ? Strings.groupName : null;
    }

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

    public static String getTitleText() {
        // Returns a fixed literal, or null when the check fails, so callers must handle null.
        return (getMaxHealth() >= 0) ? "tượng" : null;
    }

    public static void applyBytes(Object o) {
        if (BattleTracker.getState() > 0) {
            // The cast runs only when the state is positive, so an argument that is not a byte
            // array throws ClassCastException then. At zero or below it is ignored.
            SplashImage.applyBytes((byte[]) o);
        }
    }

    public static String getEmptyText() {
        return (BattleStateUtil.getCounterValue() > 0) ? "Không có nhiệm vụ" : null;
    }

    public static int getColorBandEdges(ColorTable table) {
        return (ChatAccessors.getTitleLength() >= 0) ? table.bandEdges : 0;
    }

    public static int getActionValue(ActionMode mode) {
        return (BattleTracker.getState() >= 0) ? mode.value : 0;
    }

    public static String getTaskValue() {
        return (getMaxHealth() >= 0) ? Strings.taskText : null;
    }

    public static String getSplashText(SplashImage splash) {
        return (ChatView.getTextState() < 0) ? splash.caption : null;
    }

    public static void relayToFlagHolder(FlagHolder fh) {
        if (ChatHelper.getLabelA() < 0) {
            FlagRelay.relay(fh);
        }
    }

    public static void resetCursorSink() {
        // This returns early only for a positive value, so zero and negative values both reach the
        // reset.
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
        // Unlike the other getMaxHealth checks in this class, zero fails here and yields null.
        return (getMaxHealth() > 0) ? table.image : null;
    }

    public static String getEmptyLabel() {
        return (ChatAccessors.getTitleLength() > 0) ? Strings.emptyLabel : null;
    }

    public static byte getByteValue() {
        // Zero passes this check, unlike getFrameTag and isCardVisible, which need a strictly
        // negative base value.
        return (Accessors.getBaseValue() <= 0) ? SplashImage.byteValue : 0;
    }

    public static int scaleIndex(int i) {
        return (BattleStateUtil.getCounterValue() > 0) ? IndexMath.indexOf(i) : 0;
    }

    public static String getCounterText() {
        return (ClanFlags.getRankLevel() < 0) ? Strings.counterText : null;
    }

    public static Message[] getMessages() {
        return (Accessors.getBaseValue() <= 0) ? SplashImage.messages : null;
    }

    public static String getDefaultLabel() {
        return (ChatView.getTextState() < 0) ? Strings.defaultLabel : null;
    }

    public static int getSplashCount() {
        return (ChatAccessors.getTitleLength() > 0) ? SplashImage.splashCount : 0;
    }
}
