/*
 * Wraps single reads, writes and calls on game objects so that each one runs only when a gate
 * value from another class passes a comparison with zero. Each method reads its gate on every call
 * and caches nothing. A passing gate runs the delegated field read, method call or library call. A
 * failing gate returns false, 0 or null, or does nothing. The gates differ between methods, and so
 * do the comparisons (< 0, <= 0, >= 0, > 0), so the same gate value can open one method and close
 * another.
 */
package game.data.app.ui.model;

import app.ui.model.ByteConstants;
import app.ui.model.ByteFactory;
import app.ui.model.Card;
import app.ui.model.ChatFlags;
import app.ui.model.ClanDrawer;
import app.ui.model.ClanIntArrays;
import app.ui.model.Entry;
import app.ui.model.ClanIconHolder;
import app.ui.model.Item2;
import game.data.Label;
import c.render.Painter;
import app.ui.model.RecordWriter;
import game.data.Renderer;
import app.ui.model.SellOption;
import app.ui.model.Strings;
import app.main.TextFormat;
import app.ui.model.Ticker;
import app.ui.model.pending;
import java.util.List;

public final class ClanModeFlags {

    /**
     * A negative IntGate.readGateValue skips the refresh without any signal to the caller.
     */
    public static void refreshRecordWriter(Painter painter) {
        if (main.IntGate.readGateValue() >= 0) {
            RecordWriter.refresh(painter);
        }
    }

    // Copies length elements from src at srcPos into dest at destPos.
    public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
        // When the gate is closed, dest is left untouched and no bounds or null checks happen.
        // When it is open, System.arraycopy throws as usual on bad indices or incompatible arrays.
        if (readFlagCount() >= 0) {
            System.arraycopy(src, srcPos, dest, destPos, length);
        }
    }

    /**
     * A false result cannot be told apart from a closed gate, because both return false.
     */
    public static boolean readFlag(Card card) {
        boolean result;
        // Strictly negative is required here. At a readMaxFlags value of 0 this returns false,
        // while readRelayFlag and readDataPath still read their fields.
        if (Accessors.readMaxFlags() < 0) {
            result = card.getLongValue();
        } else {
            result = false;
        }
        return result;
    }

    public static void labels(ByteConstants constants) {
        if (ChatAccessors.readTimerValue() >= 0) {
            constants.labels();
        }
    }

    public static boolean readSellText(SellOption option) {
        boolean result;
        if (BattleStateUtil.readLabelText() >= 0) {
            result = option.readSellText();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * While the gate is closed, the list is never touched, so a null list goes unnoticed and the
     * result is false even if o is present.
     */
    public static boolean contains(List list, Object o) {
        boolean contains;
        if (Accessors.readMaxFlags() < 0) {
            contains = list.contains(o);
        } else {
            contains = false;
        }
        return contains;
    }

    /**
     * Example: readMaxFlags -1 or 0 returns card.relayFlag, while 1 returns false.
     */
    public static boolean readRelayFlag(Card card) {
        boolean result;
        if (Accessors.readMaxFlags() <= 0) {
            result = card.relayFlag;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Only a strictly negative readCountFlag runs stop, so a value of 0 skips it.
     */
    public static void stop(ByteFactory factory) {
        if (ChatHelper.readCountFlag() < 0) {
            factory.stop();
        }
    }

    public static int readDataPath(pending entry) {
        int result;
        if (Accessors.readMaxFlags() <= 0) {
            result = entry.dataPath;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Needs a strictly positive readLabelText, unlike update, tick and writeRecord, which also
     * accept 0. At 0 this returns null.
     */
    public static ClanIconHolder readHolder(Item2 item) {
        ClanIconHolder holder;
        if (BattleStateUtil.readLabelText() > 0) {
            holder = item.holder;
        } else {
            holder = null;
        }
        return holder;
    }

    public static void update(main.FlagHolder flagHolder) {
        if (BattleStateUtil.readLabelText() >= 0) {
            flagHolder.update();
        }
    }

    /**
     * Any non-negative level flag yields 0, which may also be a real versionCode.
     */
    public static byte readVersionCode(ClanIntArrays arrays) {
        if (main.LevelFlags.readLevelFlag()
                < 0) {
            return arrays.versionCode;
        }
        return 0;
    }

    /**
     * The cast runs only when the gate is open, and a ByteConstants that is not a ClanDrawer then
     * throws ClassCastException.
     */
    public static void drawClanPanel(ByteConstants constants) {
        if (main.LevelFlags.readLevelFlag()
                <= 0) {
            ((ClanDrawer) constants)
                    .draw();
        }
    }

    /**
     * Returns the Strings.elapsedNames array itself, so changes a caller makes to its elements
     * show up there too.
     */
    public static String[] readNames() {
        String[] names;
        if (main.CounterGate.readBonusFlag()
                < 0) {
            names = Strings.elapsedNames;
        } else {
            names = null;
        }
        return names;
    }

    /**
     * As with readNames, the shared ChatFlags.tables reference is returned, not a copy.
     */
    public static int[][] readTables() {
        int[][] tables;
        if (ChatHelper.readCountFlag() <= 0) {
            tables = ChatFlags.tables;
        } else {
            tables = null;
        }
        return tables;
    }

    public static int readCount(Item2 item) {
        int result;
        if (main.IntGate.readGateValue()
                >= 0) {
            result = item.count;
        } else {
            result = 0;
        }
        return result;
    }

    public static void setByte(ByteFactory factory,
            byte b) {
        if (Accessors.readMaxFlags() <= 0) {
            factory.setByte(b);
        }
    }

    public static String readText(Label label) {
        String text;
        if (readFlagCount() >= 0) {
            text = label.text;
        } else {
            text = null;
        }
        return text;
    }

    /**
     * A closed gate gives null rather than a formatted string, so callers that concatenate will
     * get the text "null".
     */
    public static String format(int value) {
        String text;
        if (ChatAccessors.readTimerValue() >= 0) {
            text = TextFormat.format(value);
        } else {
            text = null;
        }
        return text;
    }

    public static boolean readEnabled() {
        boolean result;
        if (readFlagCount() >= 0) {
            result = game.sprite.Item2.enabled;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Needs readTimerValue strictly above 0, while format and readLearnWithText also accept 0, so
     * at 0 this returns null and those return text.
     */
    public static String readDoneText() {
        String text;
        if (ChatAccessors.readTimerValue() > 0) {
            text = "Xong";
        } else {
            text = null;
        }
        return text;
    }

    public static short readLevel(Item2 item) {
        short result;
        if (Accessors.readMaxFlags() <= 0) {
            result = item.level;
        } else {
            result = 0;
        }
        return result;
    }

    public static String readLearnWithText() {
        String text;
        if (ChatAccessors.readTimerValue() >= 0) {
            text = "H\u1ecdc v\u1edbi";
        } else {
            text = null;
        }
        return text;
    }

    public static String readDefaultText() {
        String text;
        if (main.IntGate.readGateValue()
                >= 0) {
            text = Strings.defaultText;
        } else {
            text = null;
        }
        return text;
    }

    public static String readLevelUpText() {
        String text;
        if (main.LevelFlags.readLevelFlag()
                < 0) {
            text = " sang c\u1ea5p ";
        } else {
            text = null;
        }
        return text;
    }

    /**
     * All three arguments are cast to Entry only when the gate is open, and a non-Entry argument
     * then throws ClassCastException.
     */
    public static void render(Painter painter,
            Object first, Object second, Object third) {
        if (ChatAccessors.readTimerValue() >= 0) {
            Renderer.render(painter,
                    (Entry) first,
                    (Entry) second,
                    (Entry) third);
        }
    }

    public static void tick(Ticker ticker) {
        if (BattleStateUtil.readLabelText() >= 0) {
            ticker.tick();
        }
    }

    /**
     * A gate at or below 0 returns 0, the same as abs(0). Math.abs(Integer.MIN_VALUE) stays
     * negative.
     */
    public static int abs(int value) {
        int abs;
        if (ChatAccessors.readTimerValue() > 0) {
            abs = Math.abs(value);
        } else {
            abs = 0;
        }
        return abs;
    }

    public static void writeRecord(int value) {
        if (BattleStateUtil.readLabelText() >= 0) {
            RecordWriter.write(value);
        }
    }

    /** Gate of the members above that want a value of zero or more. */
    private static int readFlagCount() {
        // Reads IntGate.getKey, not IntGate.readGateValue, which refreshRecordWriter, readCount
        // and readDefaultText use.
        return main.IntGate.getKey();
    }
}
