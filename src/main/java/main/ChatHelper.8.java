package main;

import app.ui.model.Bounds;
import app.ui.model.CipherTables;
import app.ui.model.ClanDrawer;
import app.ui.model.Counter;
import app.ui.model.FlagState;
import app.ui.model.ImageConstants;
import app.ui.model.ItemDescriptor;
import app.ui.model.ItemFlagHolder;
import app.ui.model.ItemFormat;
import app.ui.model.ItemGroup;
import app.ui.model.ItemIcon;
import app.ui.model.ItemText;
import app.ui.model.Label;
import app.ui.model.OpponentIcon;
import app.ui.model.Panel;
import app.ui.model.SlotIntHolder;
import app.ui.model.SlotRef;
import app.ui.model.Strings;

import game.data.Accessors;
import game.data.ChatImageUtil;
import game.data.ModeGate;
import main.RuntimeGate;
import game.data.ThresholdGate;

import java.io.DataInputStream;

/**
 * Các phương thức truy cập tĩnh: mỗi phương thức chỉ đọc giá trị khi điều kiện
 * kiểm tra tương ứng thỏa, nếu không thì trả về giá trị mặc định (null, 0, false).
 */
public final class ChatHelper {

    /**
     * The value read here is discarded. The call is made only when getImage() is zero or above.
     */
    public static void readByteField(SlotRef slotRef) {
        if (ChatImageUtil.getImage() < 0) return;
        slotRef.getByteField();
    }

    public static OpponentIcon getOpponentIcon() {
        OpponentIcon icon = null;
        if (RuntimeGate.getTimestamp() > 0) {
            icon = CipherTables.highTable;
        }
        return icon;
    }

    public static int getTileGrid(Bounds bounds) {
        int i = 0;
        // A zero length passes this check, unlike getCounterInstance, which needs getLength()
        // strictly below zero.
        if (getLength() <= 0) {
            i = ((Bounds) bounds).tempX;
        }
        return i;
    }

    public static int getRoot(int localPlayer, int serverId) {
        int i = 0;
        if (SlotCounter.getSlotCount() < 0) {
            i = ImageConstants.getLevel(localPlayer, serverId);
        }
        return i;
    }

    public static String getRelayStatus(String str) {
        String s = null;
        if (Accessors.getBaseValue() < 0) {
            // String.valueOf turns a null argument into the text "null". A null result therefore
            // means only that the gate did not pass.
            s = String.valueOf(str);
        }
        return s;
    }

    public static int getCount(SlotIntHolder slotIntHolder) {
        int i = 0;
        if (ModeGate.getMode() >= 0) {
            i = ((SlotIntHolder) slotIntHolder).enemyCount;
        }
        return i;
    }

    public static void getRelayRetry(DataInputStream dataInputStream, int i) {
        if (ModeGate.getMode() <= 0) return;
        // Only a positive mode marks the stream. reset() can then return here as long as no more
        // than 100000 bytes are read after the mark.
        dataInputStream.mark(100000);
    }

    public static String[] getEmblemPixels(ItemText ItemText) {
        String[] ss = null;
        if (ChatImageUtil.getImage() >= 0) {
            // The field's own array is returned, so changes the caller makes to it show through
            // ItemText.
            ss = ItemText.iconImage;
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

    public static int isEnabledFor(ItemDescriptor ItemDescriptor) {
        int i = 0;
        if (ThresholdGate.getThreshold() < 0) {
            i = ItemDescriptor.titleText;
        }
        return i;
    }

    public static int getSize(ItemFlagHolder itemFlagHolder) {
        int i = 0;
        if (SlotCounter.getSlotCount() <= 0) {
            i = itemFlagHolder.splashImage;
        }
        return i;
    }

    public static String getLabelConstant() {
        String s = null;
        if (RuntimeGate.getTimestamp() > 0) {
            s = Strings.getLockedMessage;
        }
        return s;
    }

    public static String getMarker(String network) {
        String s = null;
        if (ChatImageUtil.getImage() >= 0) {
            // The conversion uses the default locale. A null network throws NullPointerException
            // once the image check passes.
            s = network.toUpperCase();
        }
        return s;
    }

    public static boolean isFlagSet() {
        boolean z = false;
        if (RuntimeGate.getTimestamp() > 0) {
            z = FlagState.getBooleanFlag();
        }
        return z;
    }

    public static boolean hasFlag() {
        boolean z = false;
        // A zero timestamp passes here, while isFlagSet, getOpponentIcon and getPriority need it
        // strictly positive.
        if (RuntimeGate.getTimestamp() >= 0) {
            z = ValidationState.isValid;
        }
        return z;
    }

    public static int getLevel() {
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
            counter = Counter.create();
        }
        return counter;
    }

    public static String getFallbackName() {
        String s = null;
        if (Accessors.getBaseValue() <= 0) {
            // The fixed literal is returned whenever getBaseValue() is zero or negative, and null
            // otherwise.
            s = "Đủ";
        }
        return s;
    }

    public static ItemFormat getFormat(ItemIcon arrowIcon) {
        ItemFormat itemFormat = null;
        if (SlotCounter.getSlotCount() < 0) {
            itemFormat = arrowIcon.typeA;
        }
        return itemFormat;
    }

    public static int getPriority(ItemFormat itemFormat) {
        int i = 0;
        if (RuntimeGate.getTimestamp() > 0) {
            i = itemFormat.priority;
        }
        return i;
    }

    public static String getRankLabel() {
        String s = null;
        if (Accessors.getBaseValue() <= 0) {
            s = Strings.getRankLabel;
        }
        return s;
    }

    public static ItemGroup[] getGroups() {
        ItemGroup[] itemGroupArr = null;
        if (ChatImageUtil.getImage() >= 0) {
            itemGroupArr = Panel.groups;
        }
        return itemGroupArr;
    }

}
