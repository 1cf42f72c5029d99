package app.sprite;

import app.Static;
import app.main2.ChatHelper;
import app.main2.Platform;
import app.access.ValueAccessor;
import app.ui.text.Counter;
import app.ui.text.Flags;
import app.ui.text.Fonts;
import app.ui.text.TextRenderer;
import c.render.Painter;

// Page overlay: holds a page name, an optional subtitle and a countdown,
// and draws them in a panel near the top of the screen.
public final class ListItem {

    private static String pageName;
    private static String pageSubtitle;
    public static boolean shown;
    public static boolean hasPending;
    private static int countdown;

    static {
        Static.regClass(98);
        cinitclone();
    }

    // Schedules a load and marks the overlay as shown.
    public static void scheduleLoad() {
        ValueAccessor.schedule(ValueAccessor.getDefaultName2(), null, 1000);
        shown = true;
    }

    // Draws the overlay panel with the page name, and the subtitle when
    // one is available; HUD mode uses a compact single-line layout.
    public static void drawPage(Painter painter) {
        if (!Flags.isEnabled()) {
            return;
        }
        // In HUD mode the overlay stays hidden while the countdown is above 4990.
        if (ValueAccessor.isHudFlagSet() && (getCountdown() > 4990)) {
            return;
        }
        int x = ValueAccessor.getWidthValue() - 75;
        int y = 10;
        int w = 150;
        int h = 55;
        ValueAccessor.drawLine3(x, y, w, h, painter);
        if (!ValueAccessor.isHudFlagSet()) {
            if (getPageSubtitle() != null) {
                TextRenderer.drawText(Fonts.getLabel(), painter, getPageName(), ValueAccessor.getWidthValue(), 23, 2);
                TextRenderer.drawText(Platform.getSubtitleFont(), painter, getPageSubtitle(), ValueAccessor.getWidthValue(), 40, 2);
                return;
            }
            TextRenderer.drawText(Fonts.getLabel(), painter, getPageName(), ValueAccessor.getWidthValue(), 31, 2);
            return;
        }
        // Places the icon left of the name by half its font width plus 10; a width of 60 gives an
        // offset of 40.
        ValueAccessor.drawIcon(ValueAccessor.getWidthValue() -
            (Fonts.getWidth(Fonts.getLabel(), getPageName()) / 2) - 10, 38, painter);
        TextRenderer.drawText(Fonts.getLabel(), painter, getPageName(), ValueAccessor.getWidthValue() + 5, 31, 2);
        return;
    }

    // Stores a pending page name, subtitle and countdown; ignored when
    // the name is null.
    public static void setPending(String name, String subtitle, int count) {
        // A null name leaves all earlier state, including hasPending, untouched.
        if (name != null) {
            hasPending = true;
            pageName = name;
            pageSubtitle = subtitle;
            countdown = count;
        }
    }

    // Counts the page countdown down and flushes once it reaches zero.
    public static void onPageDone() {
        // Uses the gated value, so nothing counts down while the counter is not positive.
        if (getCountdown() > 0) {
            countdown = getCountdown() - 1;
            // Flushes only on the step from 1 to 0; once the countdown is 0, the guard above stops
            // further decrements and flushes.
            if (countdown == 0) {
                Platform.flushPending();
            }
        }
    }

    // Restores the default page name and clears the remaining state.
    public static void reset() {
        pageName = Fonts.getDefaultEntry();
        pageSubtitle = null;
        shown = false;
        countdown = 0;
        hasPending = false;
    }

    // Returns the subtitle, or null while ChatHelper reports a positive value.
    private static String getPageSubtitle() {
        return ChatHelper.getDefaultByte() > 0 ? null : pageSubtitle;
    }

    // Returns the page name, or null while Flags reports a positive value.
    private static String getPageName() {
        return Flags.isActive2() > 0 ? null : pageName;
    }

    // Returns the countdown, or 0 while the counter is not positive.
    private static int getCountdown() {
        return Counter.getCountOrZero() > 0 ? countdown : 0;
    }

    public static void cinitclone() {}

    public static void clears() {
        hasPending = false;
        shown = false;
        // Unlike reset, this leaves the name null rather than the default entry.
        pageName = null;
        pageSubtitle = null;
        countdown = 0;
    }
}
