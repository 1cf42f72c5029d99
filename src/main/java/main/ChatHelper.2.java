package main;
import app.ui.model.ChatState;
import app.ui.model.Gauge;
import app.ui.model.ConfigHolder;
import app.ui.model.ConfigUpdater;
import app.ui.model.Element;
import app.ui.model.TextFrame;
import app.ui.model.Label;
import app.ui.model.Painter;
import app.ui.model.Strings;
import app.ui.model.ItemEntry2;
import app.ui.model.ItemCallback;
import app.ui.model.BaseProcessor;
import app.ui.model.LevelHolder;
import app.ui.model.ByteFactory;
import app.ui.model.RedrawTarget;
import app.ui.model.Constants;
import app.ui.model.Item2;
import app.ui.model.ClanDrawer;

import game.data.ChatAccessors;

import javax.microedition.lcdui.Image;

/**
 * Static accessors; each one does its work only when its guard check passes,
 * otherwise it returns a default value.
 */
public final class ChatHelper {

    /**
     * The field is returned only while the probe is strictly negative; a zero probe already yields
     * null, and frame is never dereferenced then.
     */
    public static String[] getLines(TextFrame frame) {
        String[] ss;
        if (game.data.StateProbe.probe() < 0) {
            ss = frame.lines;
        } else {
            ss = null;
        }
        return ss;
    }

    public static short getQuantity(Item2 item) {
        short s;
        if (ChatAccessors.probe() > 0) {
            s = item.quantity;
        } else {
            s = 0;
        }
        return s;
    }

    public static Image getIcon() {
        Image image;
        if (game.data.FrameProbe.probe() > 0) {
            image = ChatState.icon;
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

    /**
     * A positive gate returns 0L in place of the clock time.
     */
    public static long getTime() {
        long l;
        if (TickGate.check() <= 0) {
            l = game.Clock.currentTime();
        } else {
            l = 0L;
        }
        return l;
    }

    public static short getOffset(Painter painter) {
        short s;
        // Zero counts as passing here, unlike getLines, where zero fails; a zero probe returns
        // painter.offset.
        if (game.data.StateProbe.probe() <= 0) {
            s = painter.offset;
        } else {
            s = 0;
        }
        return s;
    }

    public static String getName() {
        String s;
        if (game.data.TickProbe.probe() > 0) {
            s = BaseProcessor.name;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Void forwarders like this one do nothing when the guard fails, and target is never touched,
     * so a null target passes silently then.
     */
    public static void redraw(RedrawTarget target, int i) {
        if (guardValue() <= 0) {
            target.redraw(i);
            return;
        }
    }

    public static Strings getStrings() {
        Strings strings;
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

    /**
     * The int is autoboxed only when the gate is at most zero; otherwise the result is null, so
     * callers that unbox it must check for null first.
     */
    public static Integer box(int i) {
        Integer integer;
        if (TickGate.check() <= 0) {
            integer = i;
        } else {
            integer = null;
        }
        return integer;
    }

    /**
     * gauge.value() runs only for a positive probe; zero or below returns 0 without calling it.
     */
    public static int readGauge(Gauge gauge) {
        int i;
        if (game.data.FrameProbe.probe() > 0) {
            i = gauge.value();
        } else {
            i = 0;
        }
        return i;
    }

    public static void handleText(String s) {
        if (ChatAccessors.probe() > 0) {
            GameState.handleText(s);
            return;
        }
    }

    public static byte[] getData() {
        byte[] bs;
        if (game.data.StateProbe.probe() <= 0) {
            bs = ByteFactory.data;
        } else {
            bs = null;
        }
        return bs;
    }

    /**
     * The cast runs only when the guard passes, and a non-Item2 argument then throws
     * ClassCastException; otherwise item is ignored.
     */
    public static void setCallback(Object item, ItemCallback callback) {
        if (guardValue() < 0) {
            ((Item2) item).setCallback(callback);
            return;
        }
    }

    public static int getLevel() {
        int i;
        if (game.data.FrameProbe.probe() > 0) {
            i = LevelHolder.level;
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

    /**
     * The array reference itself is returned, so writes through it change Item2.tables.
     */
    public static int[][][] getTables() {
        int[][][] is;
        if (guardValue() <= 0) {
            is = Item2.tables;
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
        if (FrameGate.check() > 0) {
            element.update();
            return;
        }
    }

    public static boolean isSelected(Item2 item) {
        boolean z;
        if (game.data.StateProbe.probe() <= 0) {
            z = item.selected;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * The argument is in radians. A negative probe returns 0.0, the same as sin(0), so the result
     * alone cannot show which path ran.
     */
    public static double sin(double d) {
        double sin;
        if (game.data.TickProbe.probe() >= 0) {
            sin = Math.sin(d);
        } else {
            sin = 0.0;
        }
        return sin;
    }

    public static ConfigUpdater getConfig() {
        ConfigUpdater config;
        if (TickGate.check() < 0) {
            config = ConfigHolder.config;
        } else {
            config = null;
        }
        return config;
    }
}
