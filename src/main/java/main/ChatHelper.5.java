package main;

import app.ui.model.ItemIcon;
import model.Index;
import model.Looping;
import model.ChatStats;
import model.ItemRank;
import model.Buffer;
import model.IntConstants;
import model.Strings;
import model.Item2;
import model.ChatName;
import model.ItemFlag;
import app.ui.model.EntryWriter;
import model.TileSource;

import game.ChatSession;
import game.data.ChatAccessors;
import game.data.Accessors;
import game.data.Flags;
import game.data.StatusGate;
import game.data.GateState;
import java.io.DataOutputStream;

/**
 * Each method first checks one gate value and only reads its argument or shared field when that
 * gate passes; otherwise it returns null, 0 or false, so callers must handle those defaults. The
 * comparison differs per method, so a gate of exactly zero passes "<= 0" and ">= 0" checks but
 * fails "< 0" and "> 0".
 */
public final class ChatHelper {

    /**
     * The two bytes are written only when Flags.read() is negative; otherwise the stream is left
     * untouched.
     */
    public static void writeShort3(DataOutputStream stream, int i) {
        try {
            if (Flags.read() < 0) {
                stream.writeShort(i);
                return;
            }
        } catch (Throwable error) {
            // Any Throwable, including a checked IOException from the stream, is rethrown as is,
            // neither wrapped nor declared.
            throw sneakyThrow(error);
        }
    }

    /**
     * The source's own array is returned, so writes through it change the source.
     */
    public static short[][] getTileGrid(TileSource source) {
        short[][] grid;
        if (StatusGate.getStatus() >= 0) {
            grid = source.tiles;
        } else {
            grid = null;
        }
        return grid;
    }

    /**
     * The message is forwarded only while Flags.read() is negative; otherwise it is dropped
     * without notice.
     */
    public static void sendChatMessage(String text, Index index) {
        if (Flags.read() < 0) {
            ChatName.forwardChat(text, index);
            return;
        }
    }

    public static boolean isInBounds(int i, int i1, int i2) {
        boolean z;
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

    public static boolean isEnabled3() {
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
        if (getFlag() < 0) {
            s = Strings.flagLabel;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * A closed gate and an item whose slotValue is 0 both give 0, so callers cannot tell them
     * apart.
     */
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
            z = ChatState.ready;
        } else {
            z = false;
        }
        return z;
    }

    public static short shortAt(Item2 item) {
        short s;
        if (CounterGate.getGroup() <= 0) {
            short s1;
            s = s1 = item.shortValue;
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

    /**
     * Only a strictly negative group flushes; a group of zero leaves the buffer as is, unlike
     * shortAt and getNameList, which accept zero.
     */
    public static void flushBuffer(Buffer buffer) {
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

    public static boolean checkChatState(ChatSession session) {
        if (Accessors.getBaseValue() < 0) {
            // The field is read, but the result is always false.
            boolean z = session.active;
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

    /**
     * When the signal is negative nothing is appended and null is returned instead of the builder,
     * so chained appends need a null check.
     */
    public static StringBuilder appendLong(StringBuilder builder, long l) {
        StringBuilder builder1;
        if (ChatAccessors.getSignal() >= 0) {
            builder1 = builder.append(l);
        } else {
            builder1 = null;
        }
        return builder1;
    }

    public static boolean isDirty(ItemFlag flag) {
        boolean z;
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
            z = rank.isRanked();
        } else {
            z = false;
        }
        return z;
    }

    public static ItemIcon getIcon() {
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
            s = "Chayam";
        } else {
            s = null;
        }
        return s;
    }
}
