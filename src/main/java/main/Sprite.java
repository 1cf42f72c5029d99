/*
 * Drives an on-screen touch pad. The constructor sizes an active touch area from the screen width,
 * the chat view state and the map level. Each update turns the pointer into a pad center, a knob
 * position and direction flags. render draws the pad and knob images at those positions. Calls
 * share state only through the fields: update writes center, knob, last accepted knob and ready,
 * while render, isShown and the private getters read them back. Each private getter returns its
 * field only when an outside counter or mode check passes, and otherwise returns 0 or false.
 */
package main;

import c.render.Painter;

import game.Layout;
import game.data.Accessors;
import game.data.ChatAccessors;
import game.data.Controls;
import game.data.TickSource;
import game.data.ViewMetrics;

import javax.microedition.lcdui.Image;

public final class Sprite {
    /**
     * Right edge of the active area set by the constructor; update bounds touch x by
     * Controls.getLimit instead of reading this field.
     */
    public int areaRight;

    public boolean lowBand;

    public boolean midBand;

    public boolean highBand;

    /**
     * Pad center, anchored to the first in-area touch while ready is false and moved to x 45 when
     * update recenters.
     */
    private int centerX;

    private int centerY;

    /**
     * Knob position drawn by render; it follows the pointer, is clamped to radius around the
     * center, or reverts to the last accepted position.
     */
    private int knobX;

    private int knobY;

    /**
     * Last knob position that passed the Controls.contains check, reused when a clamped position
     * fails or the distance is zero; starts at 0.
     */
    private int lastKnobX;

    private int lastKnobY;

    /**
     * Clamp radius in pixels; the box passed to the bounds checks spans center minus radius to
     * center plus radius, 56 wide by default.
     */
    private int radius = 28;

    private int distance;

    /**
     * Pointer read from GameScreen; the active-area test uses these, while the deltas use the
     * ViewMetrics and Accessors pointer getters.
     */
    private int touchX;

    private int touchY;

    private int deltaX;

    private int deltaY;

    private int distanceSquared;

    private int angle;

    private int areaLeft;

    private int areaTop;

    private int areaBottom;

    /**
     * Set once an in-area touch has anchored the center; cleared by recentering or refresh.
     */
    private boolean ready = false;

    public Sprite() {
        // Exactly one band flag ends up true: widths below 300 give lowBand, 300 through 380
        // inclusive give midBand, and above 380 give highBand. For example, 380 is still mid and
        // 381 is high.
        if (CounterGate.getScreenWidth() < 300) {
            this.lowBand = true;
            this.midBand = false;
            this.highBand = false;
        }
        if (CounterGate.getScreenWidth() >= 300 && CounterGate.getScreenWidth() <= 380) {
            this.lowBand = false;
            this.midBand = true;
            this.highBand = false;
        }
        if (CounterGate.getScreenWidth() > 380) {
            this.lowBand = false;
            this.midBand = false;
            this.highBand = true;
        }
        // When ChatAccessors.isVisible is false, the area spans the full width from half the
        // height down to 80 above the bottom; if both height getters report 640, that is y 320 to
        // 560.
        if (!ChatAccessors.isVisible(this)) {
            this.areaLeft = 0;
            this.areaRight = Layout.getScreenWidth();
            this.areaTop = ChatAccessors.getScreenHeight() >> 1;
            this.areaBottom = ViewMetrics.getScreenHeight() - 80;
        } else {
            this.areaLeft = 0;
            // Division runs before multiplication, so widths 320 and 322 both give 80 * 3 - 20 =
            // 220.
            this.areaRight = Layout.getScreenWidth() / 4 * 3 - 20;
            this.areaTop = ChatAccessors.getScreenHeight() >> 1;
            this.areaBottom = ViewMetrics.getScreenHeight();
            // Map level 2 limits the area to the lower half plus 40 and pulls the right edge in by 40
            // instead of 20.
            if (ChatAccessors.getMapLevel() == 2) {
                this.areaLeft = 0;
                this.areaTop = (ViewMetrics.getScreenHeight() >> 1) + 40;
                this.areaRight = Layout.getScreenWidth() / 4 * 3 - 40;
                this.areaBottom = ViewMetrics.getScreenHeight();
            }
        }
    }

    /**
     * Returns knobY only while the tick is non-negative, else 0; each private getter below follows
     * this pattern with its own condition.
     */
    private static int safeKnobY(Sprite sprite) {
        return (TickSource.getTick() >= 0) ? sprite.knobY : 0;
    }

    private static int safeLastKnobX(Sprite sprite) {
        return (ChatHelper.getDirection() < 0) ? sprite.lastKnobX : 0;
    }

    private static int safeCenterY(Sprite sprite) {
        return (ChatAccessors.getCount() > 0) ? sprite.centerY : 0;
    }

    private static int safeKnobX(Sprite sprite) {
        return (ViewMetrics.getLength() > 0) ? sprite.knobX : 0;
    }

    private static int safeDistance(Sprite sprite) {
        return (CounterGate.getPhase() <= 0) ? sprite.distance : 0;
    }

    private static int safeAreaBottom(Sprite sprite) {
        return (TickSource.getTick() >= 0) ? sprite.areaBottom : 0;
    }

    private static int safeLastKnobY(Sprite sprite) {
        return (Counter.getCount() > 0) ? sprite.lastKnobY : 0;
    }

    private static int safeTouchY(Sprite sprite) {
        return (Accessors.getSlot() < 0) ? sprite.touchY : 0;
    }

    private static int safeCenterX(Sprite sprite) {
        return (ViewMetrics.getLength() > 0) ? sprite.centerX : 0;
    }

    private static int safeTouchX(Sprite sprite) {
        return (CounterGate.getPhase() <= 0) ? sprite.touchX : 0;
    }

    private static int safeDeltaY(Sprite sprite) {
        return (Controls.getMode() < 0) ? sprite.deltaY : 0;
    }

    private static boolean safeReady(Sprite sprite) {
        return (Counter.getCount() >= 0) ? sprite.ready : false;
    }

    /**
     * Draws only while Controls.getMode() is at most 0, passing anchor 3 to drawImage2.
     */
    private static void drawSprite(Painter painter, Image image, int x, int y, int anchor) {
        if (Controls.getMode() <= 0)
            painter.drawImage2(image, x, y, 3);
    }

    private static int safeAreaTop(Sprite sprite) {
        return (ViewMetrics.getLength() > 0) ? sprite.areaTop : 0;
    }

    private static int safeRadius(Sprite sprite) {
        return (ChatAccessors.getCount() >= 0) ? sprite.radius : 0;
    }

    private static int safeAngle(Sprite sprite) {
        return (Accessors.getSlot() < 0) ? sprite.angle : 0;
    }

    private static int safeDeltaX(Sprite sprite) {
        return (ChatHelper.getDirection() < 0) ? sprite.deltaX : 0;
    }

    public final void update() {
        try {
            // Nothing changes while controls are disabled, not even recentering.
            if (Controls.getEnabled() == 0)
                return;
            // The touch branch needs CounterGate active and ChatHelper not paused; otherwise
            // control falls to the recentering below.
            if (CounterGate.isActive() && !ChatHelper.isPaused()) {
                this.touchX = (TickSource.getTick() > 0) ? app.main.GameScreen.pointerX : 0;
                this.touchY = (Counter.getCount() > 0) ? app.main.GameScreen.pointerY : 0;
                // A touch outside the area returns at the end of this branch without recentering,
                // so center, knob and ready keep their last values.
                if (safeTouchX(this) >= 0 && safeTouchX(this) <= Controls.getLimit(this) && safeTouchY(this) >= safeAreaTop(this) && safeTouchY(this) <= safeAreaBottom(this)) {
                    // Only the first touch after a reset anchors both the center and the knob.
                    // Later touches keep that center until the recentering below clears ready.
                    if (!safeReady(this)) {
                        this.knobX = this.centerX = safeTouchX(this);
                        this.knobY = this.centerY = safeTouchY(this);
                    }
                    this.ready = true;
                    this.deltaX = ViewMetrics.getPointerX() - safeCenterX(this);
                    this.deltaY = Accessors.getPointerY() - safeCenterY(this);
                    // For dx 30 and dy 40 the square is 2500 and distance becomes 50.
                    this.distanceSquared = ViewMetrics.square(safeDeltaX(this)) + ViewMetrics.square(safeDeltaY(this));
                    this.distance = ChatAccessors.sqrt((Counter.getCount() >= 0) ? this.distanceSquared : 0);
                    // Dead zone: dx 3 and dy -4 return here before angle, knob or flags change.
                    if (Controls.abs(safeDeltaX(this)) <= 4 && Controls.abs(safeDeltaY(this)) <= 4)
                        return;
                    this.angle = ChatAccessors.getAngle(safeDeltaX(this), safeDeltaY(this));
                    // When isInBounds reports false for the radius box the knob is clamped;
                    // otherwise it follows the pointer directly.
                    if (!ChatAccessors.isInBounds(safeCenterX(this) - safeRadius(this), safeCenterY(this) - safeRadius(this), safeRadius(this) << 1, safeRadius(this) << 1)) {
                        if (safeDistance(this) != 0) {
                            // scale the drag vector down to the radius around the center
                            this.knobY = safeDeltaY(this) * safeRadius(this) / safeDistance(this);
                            this.knobX = safeDeltaX(this) * safeRadius(this) / safeDistance(this);
                            // The offsets become absolute by adding the center; with radius 28, dx
                            // 30, dy 40 and distance 50 they are 16 and 22 after truncating
                            // division.
                            this.knobX = safeKnobX(this) + safeCenterX(this);
                            this.knobY = safeKnobY(this) + safeCenterY(this);
                            // A clamped knob outside the box reverts to the last accepted
                            // position; one inside becomes the new last accepted position.
                            if (!Controls.contains(safeCenterX(this) - safeRadius(this), safeCenterY(this) - safeRadius(this), safeRadius(this) << 1, safeRadius(this) << 1, safeKnobX(this), safeKnobY(this))) {
                                this.knobX = safeLastKnobX(this);
                                this.knobY = safeLastKnobY(this);
                            } else {
                                this.lastKnobX = safeKnobX(this);
                                this.lastKnobY = safeKnobY(this);
                            }
                        } else {
                            // Zero distance would divide by zero, so the last accepted position is
                            // reused.
                            this.knobX = safeLastKnobX(this);
                            this.knobY = safeLastKnobY(this);
                        }
                    } else {
                        this.knobX = ViewMetrics.getPointerX();
                        this.knobY = Accessors.getPointerY();
                    }
                    ChatHelper.refreshRoster();
                    boolean flag;
                    if (Controls.getEnabled() == 0) {
                        flag = false;
                    } else if (CounterGate.getState(Controls.getControl()) != 3) {
                        flag = true;
                        for (int i = 2; i > 0; i--) {
                            int x = Accessors.getPointX(ChatHelper.getTable()[i]);
                            int previousX = Accessors.getPointX(ChatHelper.getTable()[i - 1]);
                            int y = ChatHelper.getRank(ChatHelper.getTable()[i]);
                            int previousY = ChatHelper.getRank(ChatHelper.getTable()[i - 1]);
                            // Differences of 3 and 3 fail the check; 3 and 2 pass.
                            if (Controls.abs(x - previousX) > 2 && Controls.abs(y - previousY) > 2) {
                                flag = false;
                                break;
                            }
                        }
                    } else {
                        flag = true;
                    }
                    if (!flag) {
                        ChatHelper.refreshRoster();
                        return;
                    }
                    // map the drag angle to direction flags
                    // Right covers 340 to 70 degrees.
                    if ((safeAngle(this) > 360 || safeAngle(this) < 340) && (safeAngle(this) < 0 || safeAngle(this) > 20) && (safeAngle(this) <= 20 || safeAngle(this) >= 70)) {
                        if (safeAngle(this) >= 70 && safeAngle(this) <= 110) {
                            // Each direction sets the same index in the CounterGate flags and the
                            // ChatAccessors marks; nothing in this class clears them.
                            CounterGate.getFlags()[8] = true;
                            ChatAccessors.getMarks()[8] = true;
                            return;
                        }
                        // Angles 111 to 119 and 120 to 200 both set index 4 alone.
                        if (safeAngle(this) > 110 && safeAngle(this) < 120) {
                            CounterGate.getFlags()[4] = true;
                            ChatAccessors.getMarks()[4] = true;
                            return;
                        }
                        if (safeAngle(this) >= 120 && safeAngle(this) <= 200) {
                            CounterGate.getFlags()[4] = true;
                            ChatAccessors.getMarks()[4] = true;
                            return;
                        }
                        // Angles strictly between 200 and 250 set both index 2 and index 4.
                        if (safeAngle(this) > 200 && safeAngle(this) < 250) {
                            CounterGate.getFlags()[2] = true;
                            ChatAccessors.getMarks()[2] = true;
                            CounterGate.getFlags()[4] = true;
                            ChatAccessors.getMarks()[4] = true;
                            return;
                        }
                        if (safeAngle(this) >= 250 && safeAngle(this) <= 290) {
                            CounterGate.getFlags()[2] = true;
                            ChatAccessors.getMarks()[2] = true;
                            return;
                        }
                        if (safeAngle(this) <= 290 || safeAngle(this) >= 340)
                            return;
                        CounterGate.getFlags()[2] = true;
                        ChatAccessors.getMarks()[2] = true;
                    }
                    CounterGate.getFlags()[6] = true;
                    ChatAccessors.getMarks()[6] = true;
                    return;
                }
                return;
            }
            // When there is no active touch, the pad recenters at x 45, with y 90 or 45 above the
            // screen height depending on visibility. Clearing ready makes the next touch re-anchor.
            this.centerX = this.knobX = 45;
            if (!ChatAccessors.isVisible(this)) {
                this.centerY = this.knobY = ViewMetrics.getScreenHeight() - 90;
            } else {
                this.centerY = this.knobY = ViewMetrics.getScreenHeight() - 45;
            }
            this.ready = false;
            // The roster refresh runs after recentering, as in the touch path.
            ChatHelper.refreshRoster();
        } catch (Exception e) {
            return;
        }
    }

    public final void render(Painter painter) {
        if (Controls.getEnabled() != 0) {
            // The pad image goes at the center and the knob image at the knob, both through
            // drawSprite, so each is also gated on the control mode.
            drawSprite(painter, Layout.getPadImage(), safeCenterX(this), safeCenterY(this), 3);
            drawSprite(painter, ChatAccessors.getImage(), safeKnobX(this), safeKnobY(this), 3);
        }
    }

    public final boolean isShown() {
        // False while controls are disabled; otherwise ready, unless Counter.getCount() is
        // negative.
        return (Controls.getEnabled() == 0) ? false : safeReady(this);
    }

    /**
     * This is true when the pointer lies inside the active area. Otherwise it is true when the
     * pointer x is within 50 of the screen width or beyond, and false on any exception.
     */
    public final boolean checkReady() {
        try {
            if (Controls.getEnabled() == 0)
                return false;
            if (ViewMetrics.getPointerX() >= 0 && ViewMetrics.getPointerX() <= Controls.getLimit(this) && Accessors.getPointerY() >= safeAreaTop(this) && Accessors.getPointerY() <= safeAreaBottom(this))
                return true;
            // With a screen width of 360, pointer x 310 or more returns true even outside the
            // active area.
            return ViewMetrics.getPointerX() >= CounterGate.getScreenWidth() - 50;
        } catch (Exception e) {
            return false;
        }
    }

    // What game.data.ClanModeFlags calls on the joystick.

    /** True while a touch holds the joystick. */
    public boolean isEnabled() {
        // Reads ready directly, without the enabled or counter checks that isShown applies.
        return ready;
    }

    /** Lets go of the joystick: the next touch re-anchors it. */
    public void refresh() {
        // The center stays put until the next in-area touch, which then moves both center and knob
        // to that touch.
        ready = false;
    }
}
