package game.data;

import app.ui.model.Cell;
import app.ui.model.Clock;
import app.ui.model.Composer;
import app.ui.model.Container;
import app.ui.model.Counters;
import app.ui.model.Drawing;
import app.ui.model.Element;
import app.ui.model.Entry;
import app.ui.model.Handler;
import app.ui.model.Images;
import app.ui.model.Options;
import app.ui.model.Part;
import app.ui.model.Raster;
import app.ui.model.Registry;
import app.ui.model.Surface;
import app.ui.model.Tables;
import app.ui.model.Tally;
import app.ui.model.TextBox;
import app.ui.model.Toggle;
import app.ui.model.View;
import app.ui.model.Widget;
import java.net.HttpURLConnection;

import javax.microedition.lcdui.Image;

/**
 * Static accessors; each one reads or acts only when its state check passes,
 * otherwise it returns a default value or does nothing.
 */
public final class Accessors {

    /**
     * Returns the shared Tables.values array itself, not a copy, so writes into it change the
     * table. Only a negative phase lets it through; phase 0 already yields null.
     */
    public static int[] getTableValues() {
        int[] values;
        if (main.RuntimeState.phase() < 0) {
            values = Tables.values;
        } else {
            values = null;
        }
        return values;
    }

    public static Element getCurrentElement() {
        Element element;
        if (LoadState.stage() >= 0) {
            element = Registry.current;
        } else {
            element = null;
        }
        return element;
    }

    public static boolean isVisible(Widget widget) {
        boolean visible;
        // A null widget throws only when tick is positive; otherwise false comes back without
        // touching it.
        if (FrameState.tick() > 0) {
            visible = widget.visible;
        } else {
            visible = false;
        }
        return visible;
    }

    public static void refreshGame() {
        if (LoadState.stage() >= 0) {
            main.Game.refresh();
            return;
        }
    }

    public static boolean isEnabled(Toggle toggle) {
        boolean enabled;
        if (main.SessionState.mode() <= 0) {
            enabled = toggle.enabled;
        } else {
            enabled = false;
        }
        return enabled;
    }

    public static void draw(Surface surface, int i, int i1, int i2, int i3, int i4) {
        if (RenderState.counter() > 0) {
            Drawing.draw(surface, i, i1, i2, i3, i4);
            return;
        }
    }

    /**
     * When the phase check passes, data must be an int[] or null, or the cast throws
     * ClassCastException. At phase 0 the call still goes through.
     */
    public static void write(Raster raster, int i, Object data, int i1, int i2) {
        if (main.RuntimeState.phase() <= 0) {
            raster.write(i, (int[]) data, i1, i2);
            return;
        }
    }

    public static void select(TextBox textBox, int i) {
        if (RenderState.counter() > 0) {
            textBox.select(i);
            return;
        }
    }

    public static int getTotal() {
        int total;
        // Only a negative mode reads the total; mode 0 returns 0 here, while isEnabled and
        // getManualHint still pass at 0.
        if (main.SessionState.mode() < 0) {
            total = Counters.total;
        } else {
            total = 0;
        }
        return total;
    }

    public static int getValue(Cell cell) {
        int value;
        if (main.FrameCounter.count() > 0) {
            value = cell.value;
        } else {
            value = 0;
        }
        return value;
    }

    public static void handle(Handler handler) {
        if (main.FrameCounter.count() > 0) {
            handler.handle();
            return;
        }
    }

    public static int getSize(Entry entry) {
        int size;
        if (main.RuntimeState.phase() < 0) {
            size = entry.size;
        } else {
            size = 0;
        }
        return size;
    }

    public static void setText(TextBox textBox, String text, int i) {
        if (RenderState.counter() > 0) {
            textBox.setText(text, i);
            return;
        }
    }

    public static int getCount(Tally tally) {
        int count;
        if (LoadState.stage() >= 0) {
            count = tally.count;
        } else {
            count = 0;
        }
        return count;
    }

    public static Handler getChild(Container container) {
        Handler child;
        // Returns the container's child for a guard level of zero or below, null above it.
        if (guardLevel() <= 0) {
            child = container.child;
        } else {
            child = null;
        }
        return child;
    }

    public static boolean isOptionEnabled() {
        boolean enabled;
        if (ScreenState.index() <= 0) {
            enabled = Options.enabled;
        } else {
            enabled = false;
        }
        return enabled;
    }

    public static Image getIcon() {
        Image image;
        if (RenderState.counter() > 0) {
            image = Images.icon;
        } else {
            image = null;
        }
        return image;
    }

    public static void paint(View view, Surface surface) {
        if (RenderState.counter() > 0) {
            view.paint(surface);
            return;
        }
    }

    public static void setRequestProperty(HttpURLConnection connection, String key,
            String value) {
        // Needs a stage above zero, stricter than the stage >= 0 checks elsewhere, so at stage 0
        // the header is silently not set.
        if (LoadState.stage() > 0) {
            connection.setRequestProperty(key, value);
            return;
        }
    }

    public static Element getActiveElement() {
        Element element;
        if (main.FrameCounter.count() > 0) {
            element = main.Game.activeElement;
        } else {
            element = null;
        }
        return element;
    }

    public static Element getDefaultElement() {
        Element element;
        // A strictly negative index is required, while the other ScreenState checks also accept 0.
        if (ScreenState.index() < 0) {
            element = Widget.defaultElement;
        } else {
            element = null;
        }
        return element;
    }

    public static String getManualHint() {
        String s;
        if (main.SessionState.mode() <= 0) {
            s = ". Ngo\u00e0i ra b\u1ea1n c\u00f3 th\u1ec3 mua B\u00ed K\u00edp t\u1eeb Ur\u00f4n \u0111\u1ec3 h\u1ecdc nhanh";
        } else {
            s = null;
        }
        return s;
    }

    public static int getClockTime() {
        int time;
        if (ScreenState.index() <= 0) {
            time = Clock.now();
        } else {
            time = 0;
        }
        return time;
    }

    public static void compose(Composer composer, String s, Object first, Object second, Object third) {
        // Passes at a count of zero, unlike the other FrameCounter checks, which need a positive
        // count.
        if (main.FrameCounter.count() >= 0) {
            // Each of first, second and third must be a Part or null, or the cast throws before
            // compose runs.
            composer.compose(s, (Part) first, (Part) second, (Part) third);
            return;
        }
    }
}
