/*
 * Acts as a base screen handler that paints a background and a soft key bar, maps touches on the
 * bar's left, center and right areas to commands, and runs those commands when a key or tap fires.
 * canMoveTo tests the current touch against the three bar areas and records the last area hit in
 * chatLimits, while updateSelection consumes one-shot key flags and invokes the matching command.
 * enter registers the instance as the active game screen, and paint draws its soft key labels only
 * when nothing else takes over the bar. Static fields are shared by all instances and set when the
 * class loads.
 */
package game.sprite;

import game.Static;
import app.util.CacheHelper;
import game.core.ui.Controller;
import game.sprite.ObjectSink;
import game.core.ui.Overlay;
import game.core.ui.Screens;
import game.core.ui.SoftKeys;
import app.main.Display2;
import app.main.GameScreen;
import app.main.ValueAccessors;
import c.render.Painter;
import c.sprite.Brush;
import c.sprite.Handler;

public class BaseProcessor implements Handler {
    static {
        Static.regClass(7);
        cinitclone();
    }

    public Brush sessionBonus;
    public Brush isPlayingMusic;
    public static int buffer2;
    public static int cellNeighbor;
    public static int tempX;
    public Brush brush;
    // Soft key area last hit: 0 left, 1 center, 2 right, -1 none.
    public static int chatLimits;

    /**
     * Sets the load-time defaults; clears later zeroes the same fields, leaving chatLimits at 0,
     * the left-area value, rather than -1.
     */
    public static void cinitclone() {
        buffer2 = 68;
        tempX = 26;
        chatLimits = -1;
    }

    /**
     * Returns true only when brush is the command for the bar area under the touch, soft keys are
     * enabled and ValueAccessors.isFlagSet holds; null returns false at once. A brush found by
     * CacheHelper.indexOfBrush that ObjectSink.isValid accepts skips the bar test and returns
     * Display2.isFree instead.
     */
    public static boolean canMoveTo(Brush brush) {
        if (brush == null) return false;
        if (CacheHelper.indexOfBrush(brush) >= 0 && ObjectSink.isValid(brush) != 0) {
            return Display2.isFree(brush);
        }
        // With a default handle present, the commands come from that handle and the areas are
        // tested center, left, right; otherwise they come from the current selection and are
        // tested left, right, center. Each area hit sets chatLimits even when the brush doesn't
        // match, so a later hit overwrites it.
        if (CacheHelper.getDefaultHandle() != null) {
            // Each hit box spans the bar height plus 5 pixels above and below it; for a 240-wide
            // display and an 80-wide item, the center box starts at x = (240 - 80) >> 1 = 80 and
            // the right box at 240 - 80 = 160.
            if (Overlay.centerCommandOf((BaseProcessor) CacheHelper.getDefaultHandle()) != null
                    && ObjectSink.isInside((Display2.getWidth() - ObjectSink.getWidth()) >> 1, SoftKeys.getHeight() - SoftKeys.getBarHeight() - 5, ObjectSink.getWidth(), SoftKeys.getBarHeight() + 10)) {
                chatLimits = 1;
                if (brush == Overlay.centerCommandOf((BaseProcessor) CacheHelper.getDefaultHandle()) && SoftKeys.isEnabled() && ValueAccessors.isFlagSet()) {
                    return true;
                }
            }
            if (SoftKeys.commandOf(CacheHelper.getDefaultHandle()) != null
                    && ObjectSink.isInside(0, SoftKeys.getHeight() - SoftKeys.getBarHeight() - 5, ObjectSink.getWidth(), SoftKeys.getBarHeight() + 10)) {
                chatLimits = 0;
                if (brush == SoftKeys.commandOf(CacheHelper.getDefaultHandle()) && SoftKeys.isEnabled() && ValueAccessors.isFlagSet()) {
                    return true;
                }
            }
            if (Screens.sideCommandOf(CacheHelper.getDefaultHandle()) != null
                    && ObjectSink.isInside(Display2.getWidth() - ObjectSink.getWidth(), SoftKeys.getHeight() - SoftKeys.getBarHeight() - 5, ObjectSink.getWidth(), SoftKeys.getBarHeight() + 10)) {
                chatLimits = 2;
                // The right area also accepts the current item's extra command.
                if ((brush == Screens.sideCommandOf(CacheHelper.getDefaultHandle()) || brush == SoftKeys.extraCommandOf(ObjectSink.getItem())) && SoftKeys.isEnabled() && ValueAccessors.isFlagSet()) {
                    return true;
                }
            }
        } else {
            if (brush == SoftKeys.secondaryCommandOf(Controller.getSelection())
                    && ObjectSink.isInside(0, SoftKeys.getHeight() - SoftKeys.getBarHeight() - 5, ObjectSink.getWidth(), SoftKeys.getBarHeight() + 10)) {
                chatLimits = 0;
                if (SoftKeys.isEnabled() && ValueAccessors.isFlagSet()) {
                    return true;
                }
            }
            if (brush == SoftKeys.commandOf(Controller.getSelection())
                    && ObjectSink.isInside(Display2.getWidth() - ObjectSink.getWidth(), SoftKeys.getHeight() - SoftKeys.getBarHeight() - 5, ObjectSink.getWidth(), SoftKeys.getBarHeight() + 10)) {
                chatLimits = 2;
                if (SoftKeys.isEnabled() && ValueAccessors.isFlagSet()) {
                    return true;
                }
            }
            // This area also matches whenever a current screen exists, whatever the brush.
            if ((brush == Display2.centerCommandOf(Controller.getSelection()) || Screens.getCurrent() != null)
                    && ObjectSink.isInside((Display2.getWidth() - ObjectSink.getWidth()) >> 1, SoftKeys.getHeight() - SoftKeys.getBarHeight() - 5, ObjectSink.getWidth(), SoftKeys.getBarHeight() + 10)) {
                chatLimits = 1;
                if (SoftKeys.isEnabled() && ValueAccessors.isFlagSet()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void enter() {
        ValueAccessors.resetLayer();
        ValueAccessors.clearCounter();
        // Registers this handler as the active game screen, then switches to full screen only for
        // levels at or below zero.
        GameScreen.gameScreen = this;
        GameScreen screen = Screens.getScreen();
        if (Controller.getLevel() <= 0) {
            screen.setFullScreenMode(true);
        }
    }

    public void update() {
    }

    public void handle(int id, Object arg) {
    }

    public void paint(Painter painter) {
        // The background is offset by the negated scaled translation, and the region drawn after
        // it covers the full width down to one pixel past the soft key height.
        ValueAccessors.drawBackground(painter, -Controller.getScaledTranslateX(painter), -Screens.getScaledTranslateY(painter));
        Overlay.drawRegion(painter, 0, 0, Display2.getWidth(), SoftKeys.getHeight() + 1);
        // Labels are skipped while a locked item, a default handle or the next screen owns the
        // bar; the locked-item case matches where updateSelection runs the item's commands instead
        // of this handler's.
        if (!ValueAccessors.isLocked(ObjectSink.getItem()) && CacheHelper.getDefaultHandle() == null && !Screens.isShowing(ValueAccessors.getNextScreen())) {
            Overlay.drawSprite(painter, SoftKeys.secondaryCommandOf(this), Display2.centerCommandOf(this), SoftKeys.commandOf(this));
        }
    }

    public void reset() {
    }

    public void updateSelection() {
        // Indices 5, 12 and 13 are one-shot flags for center, left and right; each is cleared
        // before its command runs so the next call doesn't fire it again, and more than one can
        // fire in a single call, in the order center, left, right.
        if (ObjectSink.getArray()[5] || ObjectSink.isActive(Display2.centerCommandOf(Controller.getSelection()))) {
            ObjectSink.getArray()[5] = false;
            chatLimits = -1;
            GameScreen.setFlag = false;
            // A tap that ran a command is used up, as the screen's own tap handling must not see it.
            ValueAccessors.update();
            if (Display2.centerCommandOf(this) != null) {
                Controller.invoke(Display2.centerCommandOf(this));
            }
        }
        if (ObjectSink.getArray()[12] || ObjectSink.isActive(SoftKeys.secondaryCommandOf(Controller.getSelection()))) {
            ObjectSink.getArray()[12] = false;
            chatLimits = -1;
            GameScreen.setFlag = false;
            ValueAccessors.update();
            // A locked item supplies its own commands in place of this handler's; if it has none,
            // nothing is invoked.
            if (ValueAccessors.isLocked(ObjectSink.getItem())) {
                if (SoftKeys.secondaryCommandOf(ObjectSink.getItem()) != null) {
                    Controller.invoke(SoftKeys.secondaryCommandOf(ObjectSink.getItem()));
                }
            } else if (SoftKeys.secondaryCommandOf(this) != null) {
                Controller.invoke(SoftKeys.secondaryCommandOf(this));
            }
        }
        if (ObjectSink.getArray()[13] || ObjectSink.isActive(SoftKeys.commandOf(Controller.getSelection()))) {
            ObjectSink.getArray()[13] = false;
            chatLimits = -1;
            GameScreen.setFlag = false;
            ValueAccessors.update();
            if (ValueAccessors.isLocked(ObjectSink.getItem())) {
                if (SoftKeys.extraCommandOf(ObjectSink.getItem()) != null) {
                    Controller.invoke(SoftKeys.extraCommandOf(ObjectSink.getItem()));
                }
            } else if (SoftKeys.commandOf(this) != null) {
                Controller.invoke(SoftKeys.commandOf(this));
            }
        }
    }

    public static void clears() {
        cellNeighbor = 0;
        buffer2 = 0;
        tempX = 0;
        chatLimits = 0;
    }

}
