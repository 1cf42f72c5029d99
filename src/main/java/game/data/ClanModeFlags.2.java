package game.data;

import game.data.ChatChannel;
import app.ui.model.ChatMessage;
import app.ui.model.ChatRegistry;
import app.ui.model.ChatTab;
import app.ui.model.Connector;
import game.data.Dialog;
import game.data.Dialog2;
import game.data.Helpers;
import app.ui.model.ItemGroup;
import app.ui.model.ItemMetrics;
import app.ui.model.ItemRef;
import game.data.ItemSlot;
import app.ui.model.LimitHolder;
import game.data.Ranked;
import app.ui.model.SessionHolder;
import game.data.Skill2;
import app.ui.model.Strings;
import app.ui.model.ValueConstants;
import app.ui.model.VersionInfo;
import java.util.Iterator;

// Static accessors that read or forward values only while a shared guard value allows it;
// otherwise they return null or zero, or do nothing.
public final class ClanModeFlags {

    public static String getFallbackText() {
        String text = null;

        // When the base value is positive this returns null, and callers must handle that.
        if (Accessors.getBaseValue() <= 0) {
            text = Strings.CellNeighbor;
        }

        return text;
    }

    public static int getIntConstant(int index) {
        int value = 0;

        // A label value of zero passes here but fails the strict check in getDefaultByteValue, so
        // zero yields a real constant there and a default of 0 here.
        if (main.ChatHelper.getLabelA() <= 0) {
            value = ValueConstants.getSize(index);
        }

        return value;
    }

    public static int getLabelIndex(Dialog dialog) {
        int value = 0;

        // Only a strictly negative title length reads the dialog. At zero the result is 0 and the
        // dialog is never touched, so a null argument gets through then.
        if (main.TitleInfo.getTitleLength() < 0) {
            value = dialog.labels;
        }

        return value;
    }

    public static int getSlotValue(Skill2 skill) {
        int value = 0;

        // Only a positive size reads the skill level; zero or less returns 0 without touching the
        // skill.
        if (getSizeOrZero() > 0) {
            value = skill.getLevel();
        }

        return value;
    }

    public static void logText(String text) {
        // When the base value is positive the text is dropped with no sign to the caller.
        if (Accessors.getBaseValue() <= 0) {
            main.ChatHelper.printMessage((Object) text);
        }
    }

    public static Connector[] getItemMetricsArray(ItemSlot slot) {
        Connector[] items = null;

        if (main.TitleInfo.getTitleLength() < 0) {
            items = slot.items;
        }

        return items;
    }

    public static Object nextItem(Iterator iterator) {
        Object item = null;

        // Zero passes this check, unlike the strict checks elsewhere. The iterator advances only
        // when the guard passes, so a null result can mean a skipped read or a null element.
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

    public static byte getByteValue(LimitHolder holder) {
        byte value = 0;

        if (BattleStateUtil.getHeight() >= 0) {
            value = holder.getByteField;
        }

        return value;
    }

    public static String getDefaultLabelText() {
        String text = null;

        if (Accessors.getBaseValue() <= 0) {
            // This gives the same null when the base value is positive as getFallbackText does.
            text = "S\u1ee9c m\u1ea1nh y\u00eau c\u1ea7u";
        }

        return text;
    }

    public static int getPaintValue(Skill2 skill) {
        int value = 0;

        // This needs a positive height, while getChannel and refreshSink accept zero. At height
        // zero those act, but this returns 0.
        if (BattleStateUtil.getHeight() > 0) {
            value = skill.getLabelValue;
        }

        return value;
    }

    public static String getChatPlayerName() {
        String text = null;

        if (main.BattleLayout.getWidth() >= 0) {
            text = "Chat player";
        }

        return text;
    }

    public static SessionHolder getSessionHolder() {
        SessionHolder holder = null;

        if (main.TitleInfo.getTitleLength() < 0) {
            holder = main.FlagHolder.getSessionValue;
        }

        return holder;
    }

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

    public static int[][] getIntGridValues() {
        int[][] grid = null;

        if (ChatFlags.getGridFlag() <= 0) {
            grid = ValueConstants.getIntGrid;
        }

        return grid;
    }

    public static void applyLimit(ItemGroup group, int limit) {
        // Zero passes, so a zero limit value still applies the change. Below zero the group keeps
        // its current limit.
        if (ChatAccessors.getLimit() >= 0) {
            group.setLimit(limit);
        }
    }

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

    public static void refreshSink(main.Sprite sprite) {
        if (BattleStateUtil.getHeight() >= 0) {
            sprite.refresh();
        }
    }

    public static ChatChannel getChannelValue(Ranked ranked) {
        ChatChannel channel = null;

        if (BattleStateUtil.getHeight() > 0) {
            channel = ranked.getChannel;
        }

        return channel;
    }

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

    public static void applyCount(Dialog2 dialog, int count) {
        // The count is written only while the label value is zero or less. Otherwise the dialog is
        // left unchanged.
        if (main.ChatHelper.getLabelA() <= 0) {
            dialog.setCount(count);
        }
    }

}
