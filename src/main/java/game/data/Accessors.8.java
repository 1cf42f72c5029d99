package game.data;

import game.data.Effect;
import model.Entry;
import model.Icon;
import model.Item;
import model.Mode;
import model.Option;
import model.Panel;
import model.Part;
import model.Session;
import app.ui.model.Slot;
import model.Sprite;
import model.Style;
import model.Styles;
import model.Surface;
import model.Task;
import model.Texts;
import model.Unit;
import model.Widget;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Static accessors, each guarded by a check on a shared counter, flag or setting. When the check
 * fails, getters return 0, false or null and void methods do nothing, so callers must handle those
 * defaults.
 */
public final class Accessors {

    public static int getEntryCount(Entry ill) {
        int i;
        // The level must be strictly positive; at level zero the result is 0, not the entry's
        // count.
        if (Checks.level() > 0) {
            i = ((Entry) ill).count;
        } else {
            i = 0;
        }
        return i;
    }

    public static String[] getPanelLabels() {
        String[] ss;
        // The labels are returned only for a negative version; any other version yields null.
        if (main.Settings.version() < 0) {
            ss = Panel.labels;
        } else {
            ss = null;
        }
        return ss;
    }

    public static boolean isUnitEnabled(Unit i) {
        boolean z;
        if (Flags.state() <= 0) {
            z = ((Unit) i).enabled;
        } else {
            z = false;
        }
        return z;
    }

    public static String getTitle() {
        String s;
        if (main.Stats.count() >= 0) {
            s = Texts.title;
        } else {
            s = null;
        }
        return s;
    }

    public static void runTask(Task il) {
        if (Checks.level() >= 0) {
            ((Task) il).run();
            return;
        }
    }

    public static String getEquipmentLabel() {
        String s;
        // The label is returned only while Flags.state() is negative; every other state yields
        // null.
        if (Flags.state() < 0) {
            s = "Trang b\u1ecb";
        } else {
            s = null;
        }
        return s;
    }

    public static Session getSession() {
        Session session;
        if (Checks.level() >= 0) {
            session = Session.current;
        } else {
            session = null;
        }
        return session;
    }

    public static int getPanelSelected(Panel illl) {
        int i;
        if (Flags.state() < 0) {
            i = ((Panel) illl).selected;
        } else {
            i = 0;
        }
        return i;
    }

    public static String getMessage() {
        String s;
        if (Checks.level() > 0) {
            s = Texts.message;
        } else {
            s = null;
        }
        return s;
    }

    public static void paintWidget(Widget il, Surface illll) {
        if (Flags.state() <= 0) {
            ((Widget) il).render((Surface) illll);
            return;
        }
    }

    public static byte getItemType(Item illllll) {
        byte b;
        // Because gateValue() never changes, this method takes the same branch every time.
        if (gateValue() < 0) {
            b = ((Item) illllll).type;
        } else {
            b = 0;
        }
        return b;
    }

    public static Effect[] getItemEffects(Object o) {
        Effect[] effects;
        // When the check passes, o is cast to Item and any other type throws ClassCastException.
        // When it fails, o is never inspected.
        if (Flags.state() < 0) {
            effects = ((Item) o).effects;
        } else {
            effects = null;
        }
        return effects;
    }

    public static Style getDefaultStyle() {
        Style style;
        if (main.Settings.version() < 0) {
            style = Styles.defaultStyle;
        } else {
            style = null;
        }
        return style;
    }

    public static int[] getUnitOffsets() {
        int[] is;
        if (Counters.total() > 0) {
            is = Unit.offsets;
        } else {
            is = null;
        }
        return is;
    }

    public static String getNotEnoughKiText() {
        String s;
        if (Counters.total() >= 0) {
            s = "Kh\u00f4ng \u0111\u1ee7 KI \u0111\u1ec3 s\u1eed d\u1ee5ng";
        } else {
            s = null;
        }
        return s;
    }

    public static void drawSprite(Sprite i,
            int i1, int i2, int i3, int i4, int i5, Surface illll) {
        if (Flags.state() <= 0) {
            ((Sprite) i).draw(i1, i2, i3, i4, i5, (Surface) illll);
            return;
        }
    }

    public static Image[] getImages() {
        Image[] images;
        if (Switches.mode() >= 0) {
            images = main.Resources.images;
        } else {
            images = null;
        }
        return images;
    }

    public static void paintIcon(Icon illlll, Surface illll, int i, int i1) {
        if (Flags.state() <= 0) {
            ((Icon) illlll).paint((Surface) illll, i, i1);
            return;
        }
    }

    // Fixed value derived from the hash of a constant string.
    public static int gateValue() {
        String s = "\u06e4\u06e2\u06e7";
        return 0xffe54588 ^ "\u06e4\u06e2\u06e7".hashCode();
    }

    public static int[] getFrames() {
        int[] is;
        if (Checks.level() >= 0) {
            is = main.Resources.frames;
        } else {
            is = null;
        }
        return is;
    }

    public static void setPanelItem(Panel illl, int i, Object o) {
        // The put is skipped when the level is negative, and the caller gets no signal of it.
        if (Checks.level() >= 0) {
            ((Panel) illl).put(i, o);
            return;
        }
    }

    public static Part[] getUnitParts() {
        Part[] parts;
        if (Checks.level() > 0) {
            parts = Unit.parts;
        } else {
            parts = null;
        }
        return parts;
    }

    public static int getSlotAmount(Slot illllllll) {
        int i;
        if (Counters.total() > 0) {
            i = ((Slot) illllllll).amount;
        } else {
            i = 0;
        }
        return i;
    }

    public static Mode getActiveMode() {
        Mode mode;
        if (main.Stats.count() > 0) {
            mode = Mode.active;
        } else {
            mode = null;
        }
        return mode;
    }

    public static void addElement(Vector vector, Object o) {
        // With a total of zero or less, the vector is left unchanged.
        if (Counters.total() > 0) {
            ((Vector) vector).addElement(o);
            return;
        }
    }

    public static boolean isOptionChecked(Option i) {
        boolean z;
        // The mode must be strictly positive; at mode zero every option reads as unchecked.
        if (Switches.mode() > 0) {
            z = ((Option) i).checked;
        } else {
            z = false;
        }
        return z;
    }
}
