/*
 * Exposes static reads of shared text, resources, limits and object fields, plus a few forwarding
 * calls, each wrapped in a sign test on an integer from a gate method such as Guard.level,
 * Switches.state, Toggles.value, Host.phase, Session.mode, Clock.tick, Counter.count or the
 * private stateValue. When the test fails, readers return null, 0 or false and the void members do
 * nothing, so callers must handle those defaults. Members differ in both the gate they read and
 * its comparison (negative, non-positive, non-negative or positive), and every call rereads its
 * gate rather than caching it.
 */
package app.core;

import model.Assets;
import game.data.Cell;
import model.Entry;
import model.Icons;
import model.Item;
import model.Limits;
import model.Listener;
import model.Mode;
import model.Node;
import model.Notice;
import c.screen.Options;
import model.Position;
import game.sprite.Item2;
import model.Resource;
import app.ui.model.Slot;
import model.Stat;
import model.Tally;
import model.Task;
import model.Texts;
import model.Widget;

/**
 * Static accessors for shared game state; each read or call only happens while its runtime guard holds.
 */
public final class Accessors {

    /**
     * A level of 0 passes here, but caption below needs a strictly positive level, so at level 0
     * the title is returned while the caption is null.
     */
    public static String title() {
        String s;
        if (Guard.level() >= 0) {
            s = Texts.title;
        } else {
            s = null;
        }
        return s;
    }

    public static String caption() {
        String s;
        if (Guard.level() > 0) {
            s = Texts.caption;
        } else {
            s = null;
        }
        return s;
    }

    public static Mode defaultMode() {
        Mode mode;
        // Only a strictly negative switch state yields the default mode; a state of 0 gives null
        // here, whereas labels below accepts 0.
        if (Switches.state() < 0) {
            mode = Mode.defaultMode;
        } else {
            mode = null;
        }
        return mode;
    }

    public static int selectedIndex() {
        int i;
        // Any key of 0 or more forwards to Host.selectedIndex; the 0 fallback cannot be told apart
        // from a real index of 0.
        if (stateValue() >= 0) {
            i = main.Host.selectedIndex();
        } else {
            i = 0;
        }
        return i;
    }

    public static boolean isActive(Widget widget) {
        boolean z;
        if (Toggles.value() > 0) {
            // The widget is only dereferenced when the toggle is positive, so a null widget throws
            // only then; otherwise the result is false.
            z = widget.active;
        } else {
            z = false;
        }
        return z;
    }

    public static String[] labels() {
        String[] ss;
        if (Switches.state() <= 0) {
            ss = Texts.labels;
        } else {
            ss = null;
        }
        return ss;
    }

    public static String amountPrompt() {
        String s;
        // A fixed literal is returned only while the session mode is negative; modes of 0 or more
        // give null.
        if (main.Session.mode() < 0) {
            s = "Nh\u1eadp s\u1ed1 ti\u1ec1n mu\u1ed1n giao d\u1ecbch";
        } else {
            s = null;
        }
        return s;
    }

    public static void showNotice(String s) {
        // Modes of 0 or below show the notice; a positive mode drops it without any signal to the
        // caller.
        if (main.Session.mode() <= 0) {
            Notice.show(s);
        }
    }

    public static int currentValue() {
        int i;
        if (Guard.level() > 0) {
            i = app.common.Values.current();
        } else {
            i = 0;
        }
        return i;
    }

    public static int statValue(Stat stat) {
        int i;
        if (Guard.level() >= 0) {
            i = stat.value;
        } else {
            i = 0;
        }
        return i;
    }

    public static void setListener(Object o, Listener listener) {
        // The object must be a Widget or the cast throws ClassCastException, but the cast is only
        // reached when the phase is negative.
        if (main.Host.phase() < 0) {
            ((Widget) o).setListener(listener);
        }
    }

    public static Resource primaryResource() {
        Resource resource;
        if (Guard.level() > 0) {
            resource = Assets.primary;
        } else {
            resource = null;
        }
        return resource;
    }

    public static byte typeOf(Node node) {
        byte b;
        if (stateValue() >= 0) {
            // The byte fallback of 0 is indistinguishable from a node whose type really is 0.
            b = node.type;
        } else {
            b = 0;
        }
        return b;
    }

    public static String hint() {
        String s;
        if (main.Host.phase() <= 0) {
            s = Texts.hint;
        } else {
            s = null;
        }
        return s;
    }

    public static int entryValue(Entry entry) {
        int i;
        if (Switches.state() < 0) {
            i = entry.value;
        } else {
            i = 0;
        }
        return i;
    }

    public static int maxCount() {
        int i;
        if (stateValue() >= 0) {
            i = Limits.maxCount;
        } else {
            i = 0;
        }
        return i;
    }

    public static String labelOf(Item2 profile) {
        String s;
        // The tick must be strictly positive; at tick 0 the profile is not read and null is
        // returned.
        if (main.Clock.tick() > 0) {
            s = profile.name;
        } else {
            s = null;
        }
        return s;
    }

    public static String codePrompt() {
        String s;
        if (Guard.level() >= 0) {
            s = "Vui l\u00f2ng nh\u1eadp m\u00e3 code";
        } else {
            s = null;
        }
        return s;
    }

    public static String message() {
        String s;
        if (main.Host.phase() < 0) {
            s = Texts.message;
        } else {
            s = null;
        }
        return s;
    }

    public static int totalOf(Tally tally) {
        int i;
        // Only a negative count exposes the total; a count of 0 or more yields 0.
        if (Counter.count() < 0) {
            i = tally.total;
        } else {
            i = 0;
        }
        return i;
    }

    public static Resource standardResource() {
        Resource resource;
        if (Switches.state() < 0) {
            resource = Icons.standard;
        } else {
            resource = null;
        }
        return resource;
    }

    public static Item contentOf(Cell cell) {
        Item item;
        if (stateValue() >= 0) {
            item = cell.content;
        } else {
            item = null;
        }
        return item;
    }

    public static void updatePosition(int i, int i1) {
        if (Switches.state() <= 0) {
            // Both coordinates are forwarded unchanged when the switch state is 0 or less;
            // otherwise no update happens.
            Position.update(i, i1);
        }
    }

    public static Item itemOf(Slot slot) {
        Item item;
        if (Toggles.value() > 0) {
            item = slot.item;
        } else {
            item = null;
        }
        return item;
    }

    public static void execute(Task task) {
        // The task runs directly on the calling thread whenever the toggle is 0 or more.
        if (Toggles.value() >= 0) {
            task.execute();
        }
    }

    public static String onlineLabel() {
        String s;
        if (stateValue() >= 0) {
            // Same non-negative key gate as selectedIndex and maxCount, returning a fixed literal.
            s = "\u0110ang online";
        } else {
            s = null;
        }
        return s;
    }

    public static boolean optionsEnabled() {
        boolean z;
        if (Guard.level() > 0) {
            z = Options.enabled;
        } else {
            z = false;
        }
        return z;
    }

    /** Gate of the members above that want a value of zero or more. */
    private static int stateValue() {
        // The key is reread on each call, so two members called back to back may see different
        // gate results.
        return main.IntGate.getKey();
    }
}
