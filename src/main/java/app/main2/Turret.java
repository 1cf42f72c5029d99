/*
 * Runs an on-screen touch joystick. A drag inside a screen region moves a knob over a pad image,
 * and the drag direction is turned into flags set in two boolean arrays. The constructor sizes
 * that region once. Each update call reads the pointer, anchors the pad at the first touch, places
 * the knob and raises direction flags, and draw then paints pad and knob at the stored positions.
 * Base, knob, last-knob and dragging state persist between update calls, so the first press of a
 * drag fixes the pad centre until update takes its rest branch.
 */
package app.main2;

import c.render.Painter;
import app.util.Screen;
import app.main2.ChatHelper;
import app.util2.ClanStrings;
import app.util.common.Controls;
import app.util.common.GameFlags;
import app.util.common.ValueAccessor;

import javax.microedition.lcdui.Image;

/**
 * All coordinates are screen pixels; base is the pad centre fixed at drag start, and knob is where
 * the handle is drawn.
 */
public final class Turret
{
    /**
     * Right edge of the touch region, set in the constructor; update tests the press x against
     * Controls.getAreaWidth rather than this value.
     */
    public int areaRight;
    /**
     * The constructor sets exactly one of the three screen-size flags, chosen from the screen
     * width.
     */
    public boolean smallScreen;
    public boolean mediumScreen;
    public boolean largeScreen;

    private int baseX;
    private int baseY;
    private int knobX;
    private int knobY;
    /**
     * Last knob position that passed the square check, reused when a new clamped position falls
     * outside it or the distance is zero.
     */
    private int lastKnobX;
    private int lastKnobY;
    /**
     * Pad radius in pixels; the pointer and knob tests use a square of side 2*radius centred on
     * the base.
     */
    private int radius = 28;
    private int distance;
    private int pressX;
    private int pressY;
    private int deltaX;
    private int deltaY;
    /**
     * Squared pointer distance from the base; distance holds its integer square root.
     */
    private int distanceSquared;
    /**
     * Drag direction from ValueAccessor.getCount, compared in degrees against fixed bounds in
     * update.
     */
    private int angle;
    private int areaLeft;
    private int areaTop;
    private int areaBottom;

    /**
     * True from the first accepted press until update takes the rest branch; while true, a new
     * press does not move the base.
     */
    private boolean dragging = false;

    public Turret()
    {

        // Width bands: below 300 is small, 300 to 380 inclusive is medium, above 380 is large, so
        // 380 gives medium and 381 gives large.
        if (Platform.getScreenWidth() < 300) {
            this.smallScreen = true;
            this.mediumScreen = false;
            this.largeScreen = false;

        }
        if (Platform.getScreenWidth() >= 300 && Platform.getScreenWidth() <= 380) {
            this.smallScreen = false;
            this.mediumScreen = true;
            this.largeScreen = false;

        }
        if (Platform.getScreenWidth() > 380) {
            this.smallScreen = false;
            this.mediumScreen = false;
            this.largeScreen = true;

        }
        // When inactive, the region runs from x 0 to Screen.getOriginY() and stops 80 above the
        // base value; when active it shrinks to three quarters of that width minus 20 and reaches
        // down to the base value.
        if (!ValueAccessor.isActive(this)) {
            this.areaLeft = 0;
            this.areaRight = Screen.getOriginY();
            this.areaTop = ValueAccessor.bitCount() >> 1;
            this.areaBottom = ChatHelper.getBaseValue() - 80;

        } else{
            this.areaLeft = 0;
            this.areaRight = Screen.getOriginY() / 4 * 3 - 20;
            this.areaTop = ValueAccessor.bitCount() >> 1;
            this.areaBottom = ChatHelper.getBaseValue();

            // Level 2 trims 40 off the width instead of 20 and moves the top to half the base
            // value plus 40; e.g. a base value of 320 gives top 200 and bottom 320.
            if(ValueAccessor.getLevel() == 2){
                this.areaLeft = 0;
                this.areaTop = (ChatHelper.getBaseValue() >> 1) + 40;
                this.areaRight = Screen.getOriginY() / 4 * 3 - 40;
                this.areaBottom = ChatHelper.getBaseValue();
            }
        }
    }

    /**
     * Per call: read the press, anchor the pad on a new drag, compute the offset, apply the dead
     * zone, get the angle, place the knob, update the touch trail, check steadiness, then raise
     * flags. This method only sets flags to true and never clears them.
     */
    public final void update()
    {
        try
        {
            // Controls state 0 disables the joystick for this frame, leaving every field as it
            // was.
            if (Controls.getState() == 0) return;

            if (Platform.getFlagOne() && !TouchInput.isActiveMode())
            {
                this.pressX = (GameFlags.getGuardValue() > 0) ? app.main.GameScreen.pointerX : 0;
                this.pressY = (StateHolder.getValue() > 0) ? app.main.GameScreen.pointerY : 0;

                // Only a press inside the region is handled; a press outside changes neither knob
                // nor dragging and raises no flags.
                if ((getPressX(this) >= 0) && (getPressX(this) <= Controls.getAreaWidth(this)) &&
                        (getPressY(this) >= getAreaTop(this)) && (getPressY(this) <= getAreaBottom(this)))
                {
                    // The first press of a drag puts both pad and knob centre at the press point.
                    if (!isDragging(this))
                    {
                        int x = getPressX(this);
                        this.knobX = x;
                        this.baseX = x;
                        int y = getPressY(this);
                        this.knobY = y;
                        this.baseY = y;
                    }

                    this.dragging = true;

                    // The offset comes from the live pointer (ChatHelper.getLimit,
                    // ClanStrings.getPointerY), not from the stored press point.
                    this.deltaX = ChatHelper.getLimit() - getBaseX(this);

                    this.deltaY = ClanStrings.getPointerY() - getBaseY(this);

                    this.distanceSquared = ChatHelper.square(getDeltaX(this)) + ChatHelper.square(getDeltaY(this));

                    int squared = (StateHolder.getValue() >= 0) ? this.distanceSquared : 0;

                    this.distance = ValueAccessor.sqrt(squared);

                    // Dead zone: offsets of 4 or less on both axes return before the angle and
                    // knob are updated. E.g. (3,-4) returns here, while (5,0) goes on.
                    if (Controls.abs(getDeltaX(this)) <= 4 && Controls.abs(getDeltaY(this)) <= 4)
                    {
                        return;
                    }

                    this.angle = ValueAccessor.getCount(getDeltaX(this), getDeltaY(this));

                    // When the pointer leaves the 2*radius square around the base (56 by 56
                    // at the default 28), the knob is pinned to the pad edge. Otherwise it follows
                    // the pointer exactly.
                    if (!ValueAccessor.isPointerInRect(getBaseX(this) - getRadius(this), getBaseY(this) - getRadius(this), getRadius(this) << 1, getRadius(this) << 1)) {
                        // Scaling the offset by radius/distance puts the knob on the circle of
                        // that radius, with integer division truncating. E.g. offset (30,40),
                        // distance 50, radius 28 gives knob offset (16,22) from the base.
                        if (getDistance(this) != 0) {
                            // Put the knob on the pad's edge in the drag direction
                            this.knobY = getDeltaY(this) * getRadius(this) / getDistance(this);
                            this.knobX = getDeltaX(this) * getRadius(this) / getDistance(this);

                            this.knobX = getKnobX(this) + getBaseX(this);

                            this.knobY = getKnobY(this) + getBaseY(this);

                            // If the scaled point lies outside the 2*radius square, the last
                            // accepted position is reused; otherwise it becomes the new fallback.
                            if (!Controls.containsPoint(getBaseX(this) - getRadius(this), getBaseY(this) - getRadius(this), getRadius(this) << 1, getRadius(this) << 1, getKnobX(this), getKnobY(this)))
                            {
                                this.knobX = getLastKnobX(this);

                                this.knobY = getLastKnobY(this);

                            } else {
                                this.lastKnobX = getKnobX(this);

                                this.lastKnobY = getKnobY(this);

                            }
                        } else {
                            // A zero distance would divide by zero above, so the knob takes the
                            // last accepted position instead.
                            this.knobX = getLastKnobX(this);

                            this.knobY = getLastKnobY(this);

                        }
                    } else {

                        // Inside the square, the knob tracks the live pointer directly.
                        this.knobX = ChatHelper.getLimit();

                        this.knobY = ClanStrings.getPointerY();

                    }

                    // The touch input is updated before the steadiness check reads
                    // TouchInput.getPoints.
                    TouchInput.update();

                    // The drag counts unless two successive touch points moved more than 2 on both axes
                    boolean steady;
                    if (Controls.getState() == 0) {
                        steady = false;
                    } else if (Platform.countOf(Controls.getTrail()) != 3) {
                        steady = true;
                        for (int i = 2; i > 0; i--) {
                            int currentX = ClanStrings.pointX(TouchInput.getPoints()[i]);
                            int previousX = ClanStrings.pointX(TouchInput.getPoints()[i - 1]);
                            int currentY = TouchInput.pointY(TouchInput.getPoints()[i]);
                            int previousY = TouchInput.pointY(TouchInput.getPoints()[i - 1]);

                            if (Controls.abs(currentX - previousX) > 2 && Controls.abs(currentY - previousY) > 2) {
                                steady = false;
                                break;
                            }
                        }
                    } else {
                        steady = true;
                    }

                    // An unsteady drag updates the touch input once more and raises no flags this
                    // frame.
                    if (!steady) {
                        TouchInput.update();
                        return;
                    }

                    // Press the direction keys that match the drag angle
                    // Right covers 340 to 70 degrees.
                    if ((getAngle(this) > 360 ||
                            getAngle(this) < 340) && (getAngle(this) < 0 ||
                            getAngle(this) > 20) && (getAngle(this) <= 20 ||
                            getAngle(this) >= 70))
                    {
                        if ((getAngle(this) >= 70) && (getAngle(this) <= 110))
                        {
                            // Each flag is written at the same index in both the Platform and
                            // ValueAccessor arrays.
                            Platform.getImage()[8] = true;
                            ValueAccessor.getImage()[8] = true;
                            return;
                        }
                        if ((getAngle(this) > 110) && (getAngle(this) < 120))
                        {
                            Platform.getImage()[4] = true;
                            ValueAccessor.getImage()[4] = true;
                            return;
                        }
                        if ((getAngle(this) >= 120) && (getAngle(this) <= 200))
                        {
                            Platform.getImage()[4] = true;
                            ValueAccessor.getImage()[4] = true;
                            return;
                        }
                        if ((getAngle(this) > 200) && (getAngle(this) < 250))
                        {
                            Platform.getImage()[2] = true;
                            ValueAccessor.getImage()[2] = true;

                            Platform.getImage()[4] = true;
                            ValueAccessor.getImage()[4] = true;
                            return;
                        }
                        if ((getAngle(this) >= 250) && (getAngle(this) <= 290))
                        {
                            Platform.getImage()[2] = true;
                            ValueAccessor.getImage()[2] = true;
                            return;
                        }
                        // Only angles above 290 reach this test, or values outside 0 to 360;
                        // angles above 360 or below 0 return here without a flag.
                        if ((getAngle(this) <= 290) || (getAngle(this) >= 340))
                        {
                            return;
                        }
                        Platform.getImage()[2] = true;
                        ValueAccessor.getImage()[2] = true;
                    }
                    Platform.getImage()[6] = true;
                    ValueAccessor.getImage()[6] = true;

                }
            }
            else
            {
                // Rest position: x 45, and y 90 or 45 above the base value depending on isActive.
                this.baseX = 45;
                this.knobX = 45;

                if (!ValueAccessor.isActive(this))
                {
                    int y = ChatHelper.getBaseValue() - 90;
                    this.baseY = y;
                    this.knobY = y;

                }
                else
                {
                    int y = ChatHelper.getBaseValue() - 45;
                    this.baseY = y;
                    this.knobY = y;

                }

                //Clear
                this.dragging = false;
                // The touch input is still updated while idle, keeping its trail current for the
                // next drag.
                TouchInput.update();
            }
        }
        catch (Exception e)
        {
        }
    }



    /**
     * Draws only while Controls state is nonzero; the pad is drawn first so the knob is painted
     * over it.
     */
    public final void draw(Painter painter)
    {
        if (Controls.getState() != 0)
        {
            drawPainterImage(painter, Screen.getPadImage(), getBaseX(this), getBaseY(this), 3);
            drawPainterImage(painter, ValueAccessor.getKnobImage(), getKnobX(this), getKnobY(this), 3);
        }
    }

    /**
     * Reports an ongoing drag, and gives false whenever Controls state is 0.
     */
    public final boolean isTouching()
    {
        boolean z;

        if (Controls.getState() == 0)
            z = false;
        else
            z = isDragging(this);

        return z;
    }

    /**
     * True when the live pointer is inside the drag region or its x is within 50 of the right
     * screen edge; e.g. width 320 accepts any x from 270. Any exception gives false.
     */
    public final boolean isPointerInArea()
    {
        int pointerX;
        int screenWidth;
        try
        {
            if (Controls.getState() == 0) return false;

            if (ChatHelper.getLimit() >= 0 && ChatHelper.getLimit() <= Controls.getAreaWidth(this)
                    && ClanStrings.getPointerY() >= getAreaTop(this)
                    && ClanStrings.getPointerY() <= getAreaBottom(this))
            {
                return true;
            }
            pointerX = ChatHelper.getLimit();
            screenWidth = Platform.getScreenWidth();
        }
        catch (Exception e)
        {
            return false;
        }
        // A pointer near the right screen edge counts as well
        return pointerX >= screenWidth - 50;
    }


    /**
     * Each getter returns its field only when its own guard condition holds, and 0 otherwise, so a
     * failing guard makes update see a zero coordinate.
     */
    private static int getKnobY(Turret turret)
    {
        int i;

        if (GameFlags.getGuardValue() >= 0)
            i = (turret.knobY);
        else
            i = (0);

        return i;
    }

    private static int getLastKnobX(Turret turret)
    {
        int i;

        if (TouchInput.getGuardValue() < 0)
            i = (turret.lastKnobX);
        else
            i = (0);

        return i;
    }

    private static int getBaseY(Turret turret)
    {
        int i;

        if (ValueAccessor.getGuardValue() > 0)
            i = (turret.baseY);
        else
            i = (0);

        return i;
    }

    private static int getKnobX(Turret turret)
    {
        int i;

        if (ChatHelper.getGuardValue() > 0)
            i = (turret.knobX);
        else
            i = (0);

        return i;
    }

    /**
     * When the guard fails this returns 0, which sends update to the last-knob fallback instead of
     * the division.
     */
    private static int getDistance(Turret turret)
    {
        int i;

        if (Platform.getGuardValue() <= 0)
            i = (turret.distance);
        else
            i = (0);

        return i;
    }

    private static int getAreaBottom(Turret turret)
    {
        int i;

        if (GameFlags.getGuardValue() >= 0)
            i = (turret.areaBottom);
        else
            i = (0);

        return i;
    }

    private static int getLastKnobY(Turret turret)
    {
        int i;

        if (StateHolder.getValue() > 0)
            i = (turret.lastKnobY);
        else
            i = (0);

        return i;
    }

    private static int getPressY(Turret turret)
    {
        int i;

        if (ClanStrings.getGuardValue() < 0)
            i = (turret.pressY);
        else
            i = (0);

        return i;
    }

    private static int getBaseX(Turret turret)
    {
        int i;

        if (ChatHelper.getGuardValue() > 0)
            i = (turret.baseX);
        else
            i = (0);

        return i;
    }

    private static int getPressX(Turret turret)
    {
        int i;

        if (Platform.getGuardValue() <= 0)
            i = (turret.pressX);
        else
            i = (0);

        return i;
    }

    private static int getDeltaY(Turret turret)
    {
        int i;

        if (Controls.getGuardValue() < 0)
            i = (turret.deltaY);
        else
            i = (0);

        return i;
    }

    /**
     * Gives false when StateHolder's value is negative; update then treats every press as the
     * start of a new drag.
     */
    private static boolean isDragging(Turret turret)
    {
        boolean z;

        if (StateHolder.getValue() >= 0)
            z = (turret.dragging);
        else
            z = false;

        return z;
    }

    /**
     * Draws at (x, y) with anchor value 3, and only when Controls.getGuardValue() is at most 0.
     */
    private static void drawPainterImage(Painter painter, Image image, int x, int y, int anchor)
    {
        if (Controls.getGuardValue() <= 0)
            painter.drawImage2(image, x, y, 3);
    }

    private static int getAreaTop(Turret turret)
    {
        int i;

        if (ChatHelper.getGuardValue() > 0)
            i = (turret.areaTop);
        else
            i = (0);

        return i;
    }

    /**
     * A zero radius here would shrink the pointer square to nothing and put the scaled knob on the
     * base.
     */
    private static int getRadius(Turret turret)
    {
        int i;

        if (ValueAccessor.getGuardValue() >= 0)
            i = (turret.radius);
        else
            i = (0);

        return i;
    }

    private static int getAngle(Turret turret)
    {
        int i;

        if (ClanStrings.getGuardValue() < 0)
            i = (turret.angle);
        else
            i = (0);

        return i;
    }

    /**
     * A zero offset from this getter on both axes falls inside the dead zone in update.
     */
    private static int getDeltaX(Turret turret)
    {
        int i;

        if (TouchInput.getGuardValue() < 0)
            i = (turret.deltaX);
        else
            i = (0);

        return i;
    }
}
