/*
 * Wraps field reads and calls on UI and game model objects behind sign checks of counters from
 * Probe, Monitor, Tracker, Accessors and Sentinel. Each method queries one counter first. When the
 * check fails, it returns a fixed fallback (null, 0 or false) or does nothing; otherwise it
 * forwards the field value or call. The class keeps no state, so results depend only on the
 * counters at call time and the objects passed in. The comparison differs per method (strict or
 * not, above or below zero), so a counter of zero opens some gates and closes others.
 */
package main;

import app.ui.model.Buffer;
import app.ui.model.Card;
import app.ui.model.ClanSlot;
import app.ui.model.ClanStateChecker;
import app.ui.model.Defaults;
import app.ui.model.Entry;
import app.ui.model.EntryHolder;
import app.ui.model.Item;
import app.ui.model.NameList;
import app.ui.model.NumberText;
import main.Recorder;
import app.ui.model.SessionState;
import app.ui.model.Strings;
import game.data.Accessors;
import game.data.Monitor;
import game.data.Probe;
import game.data.Tracker;
import game.logic.Combiner;

import javax.microedition.lcdui.Image;

public final class ByteStreamGate {

    /**
     * NameList.update runs when Probe.read returns zero or more, but isVisible needs a strictly
     * positive value, so at zero the update runs while isVisible reports false.
     */
    public static void runIfReady() {
        if (Probe.read() >= 0) {
            NameList.update();
        }
    }

    public static Entry getTarget(EntryHolder holder) {
        // With Monitor, the field is read only for a negative result. Zero counts as blocked here,
        // but stop and showMessage still act on zero.
        if (Monitor.check() >= 0) {
            return null;
        }
        return holder.entry;
    }

    /**
     * The offset is returned only for a negative Monitor check; otherwise the fallback 0 cannot be
     * told apart from a real zero offset.
     */
    public static int getOffset(Recorder recorder) {
        if (Monitor.check() >= 0) {
            return 0;
        }
        return recorder.offset;
    }

    public static Image getImage(Card card) {
        if (Monitor.check() >= 0) {
            return null;
        }
        return card.image;
    }

    public static boolean hasFlag(Buffer buffer, int flag) {
        if (Monitor.check() >= 0) {
            return false;
        }
        return buffer.isFlagSet(flag);
    }

    /**
     * Tracker gates open on zero or above, the opposite sign to the Monitor gates; a negative peek
     * yields 0 slots.
     */
    public static int getSize(ClanSlot slot) {
        if (Tracker.peek() < 0) {
            return 0;
        }
        return slot.slotCount;
    }

    public static String getDefaultName() {
        if (Accessors.getValue() >= 0) {
            return null;
        }
        return Strings.defaultName;
    }

    /**
     * Accessors gates here block only strictly positive values, so zero passes, while
     * getDefaultName blocks zero.
     */
    public static boolean isReady() {
        if (Accessors.getValue() > 0) {
            return false;
        }
        return EntryHolder.enabled;
    }

    public static Entry getRelayTarget(ClanStateChecker checker) {
        if (Monitor.check() >= 0) {
            return null;
        }
        return checker.entry;
    }

    public static String[] getNames(NameList list) {
        if (Tracker.peek() < 0) {
            return null;
        }
        return list.names;
    }

    /**
     * At a Sentinel value of zero this returns the session flag, yet getAppointLeaderLabel needs a
     * strictly positive value and returns null.
     */
    public static boolean isActive() {
        if (Sentinel.current() < 0) {
            return false;
        }
        return SessionState.active;
    }

    public static void stop(Card card) {
        if (Monitor.check() <= 0) {
            card.stop();
        }
    }

    /**
     * The fallback of 0 for a positive Accessors value is indistinguishable from a combined result
     * of 0.
     */
    public static int combineOrZero(int a, int b, int c, int d) {
        if (Accessors.getValue() > 0) {
            return 0;
        }
        return Combiner.combine(a, b, c, d);
    }

    public static String getAppointLeaderLabel() {
        if (Sentinel.current() > 0) {
            return "Phong\nch\u1ee7 bang";
        }
        return null;
    }

    public static String getArmorLabel() {
        if (Accessors.getValue() > 0) {
            return null;
        }
        return Strings.armorLabel;
    }

    public static Entry getDefault() {
        if (Tracker.peek() < 0) {
            return null;
        }
        return Defaults.entry;
    }

    /**
     * Builds a string from {@code length} shorts of {@code data} starting at {@code offset},
     * each XORed with {@code key}.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        // The result has exactly length chars, each the low 16 bits of the XOR, so key bits above
        // 16 have no effect; for example 0x0043 ^ 0x0002 gives 0x0041, 'A'. A negative length
        // throws NegativeArraySizeException, and offset plus length past the array end throws
        // ArrayIndexOutOfBoundsException.
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            cs[i] = (char) (data[offset + i] ^ key);
        }
        return new String(cs);
    }

    public static boolean isVisible() {
        if (Probe.read() <= 0) {
            return false;
        }
        return game.sprite.Item2.visible;
    }

    public static int getLimit() {
        if (Tracker.peek() < 0) {
            return 0;
        }
        return SessionState.limit;
    }

    public static short getShortValue(Item item) {
        if (Accessors.getValue() > 0) {
            return 0;
        }
        return item.shortValue;
    }

    public static int getLevel(Card card) {
        if (Monitor.check() >= 0) {
            return 0;
        }
        return card.level;
    }

    public static String longToString(long value) {
        if (Sentinel.current() < 0) {
            return null;
        }
        return NumberText.longToString(value);
    }

    /**
     * When the gate passes, value must be a String or null, or the cast throws ClassCastException.
     */
    public static void showMessage(Object value) {
        if (Monitor.check() <= 0) {
            Messages.show((String) value);
        }
    }

    public static String getText() {
        if (Tracker.peek() < 0) {
            return null;
        }
        return Strings.text;
    }

    /**
     * No counter is checked here; the result comes straight from LevelGate.getLevel.
     */
    public static int getRankLabel() {
        return LevelGate.getLevel();
    }
}
