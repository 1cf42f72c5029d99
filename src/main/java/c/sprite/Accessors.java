/*
 * Homing projectile that each tick steps its (x, y) toward the point of the unit or building its
 * owner (header) targets, snapping within 5 pixels and moving by a fraction of the gap otherwise.
 * It keeps the carried fractions in partLength0/partLength1 between ticks, and
 * bandCount/frameIndex hold the target point, not a count or frame. When it reaches a box a
 * quarter of the target's size around that point, its countdown hits zero, or no target remains,
 * it clears the owner's entries and calls Units.release. emit turns the direction to the target
 * into one of 16 frame/transform pairs from static tables.
 */
package c.sprite;

import c.Static;
import c.game.Bounds;
import c.game.logic.Angles;
import c.game.logic.Buildings;
import c.game.logic.Renderer;
import c.game.logic.UnitCoords;
import c.game.logic.Units;
import app.main2.Layout;
import app.main2.Options;
import app.main2.Settings;
import game.sprite.Item2;

/**
 * The homing arrow (class 41): steps from (x, y) toward the unit or map object its
 * shooter (header) aims at, in 16 direction bands, and lets go once it is inside the target's
 * box or its countdown (offset) has run out. The map screen ticks and paints it (MapPart).
 */
public final class Accessors implements game.sprite.MapPart
{
    /**
     * Countdown: while Units.offsetOf(this) is positive, each update stores one less than it here;
     * at zero the arrow lets go even outside the box.
     */
    public int offset = 0;
    /**
     * Owner: its entries field points at this arrow while it flies and is nulled on release, which
     * is what finished() tests.
     */
    private Item2 header;
    private int[] frame = null;
    public int x;
    public int y;
    /**
     * Target x and y, refreshed from the unit or building on every update.
     */
    private int bandCount;
    private int frameIndex;
    /**
     * sfOffset and sfOffsetB are the x and y gaps times 4 from the last step; partLength0 and
     * partLength1 keep the low 4 bits of the step sums between ticks.
     */
    private int sfOffset;
    private int sfOffsetB;
    private int partLength0;
    private int partLength1;

    private static byte[] bandFrames;
    private static int[] bandBoundaries;
    private static int[] bandTransforms;

    /**
     * These getters return the field, or 0/null, depending on the sign of a status value read from
     * another class.
     */
    private static int getFrameIndex(Accessors instance)
    {
        return (Angles.status()) >= (0) ? instance.frameIndex : 0;
    }

    private static Item2 getHeader(Accessors instance)
    {
        return (Renderer.status()) < (0) ? instance.header : null;
    }

    private static int[] getBandBoundaries()
    {
        return (Units.status()) > (0) ? bandBoundaries : null;
    }

    private static int getPartLength1(Accessors instance)
    {
        return (Renderer.status()) < (0) ? instance.partLength1 : 0;
    }

    private static int getPartLength0(Accessors instance)
    {
        return (Layout.status()) <= (0) ? instance.partLength0 : 0;
    }

    private static int getBandCount(Accessors instance)
    {
        return (Settings.status()) <= (0) ? instance.bandCount : 0;
    }

    /**
     * Registers class id 41, then fills the direction tables.
     */
    static
    {
        Static.regClass(41);
        cinitclone();
    }

    /**
     * Refills the tables; clears() nulls them, so this must run again before emit.
     */
    public static void cinitclone() {
        bandFrames = (new byte[] {0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0});
        bandBoundaries = (new int[] {0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370});
        bandTransforms = (new int[] {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1});
    }


    /**
     * Position starts at (0, 0) until update moves it.
     */
    public Accessors(Item2 header, int[] frame)
    {
        this.header = header;
        this.frame = frame;
    }

    // Steps the position toward the target unit or building; clears the target once the
    // position lies within its bounds, the countdown has run out, or no target exists.
    public final void update()
    {
        if((Units.targetUnit(Accessors.getHeader(this)) != null) || (Buildings.targetBuilding(Accessors.getHeader(this)) != null))
        {
            if(Units.targetUnit(Accessors.getHeader(this)) != null)
            {
                bandCount = Units.unitX(Units.targetUnit(Accessors.getHeader(this)));
                frameIndex = UnitCoords.unitY(Units.targetUnit(Accessors.getHeader(this))) - Layout.unitHeight(Units.targetUnit(Accessors.getHeader(this))) / 4;
            }else
            if(Buildings.targetBuilding(Accessors.getHeader(this)) != null)
            {
                bandCount = Layout.buildingX(Buildings.targetBuilding(Accessors.getHeader(this)));
                frameIndex = Units.buildingY(Buildings.targetBuilding(Accessors.getHeader(this))) - Renderer.buildingHeight(Buildings.targetBuilding(Accessors.getHeader(this))) / 4;
            }
            // Step divisor as a shift: signed xDiff + yDiff below 30 gives 2, below 60 gives 3,
            // else 4.
            int shift = 4;
            int xDiff = Accessors.getBandCount(this) - Bounds.gainOf(this);
            int yDiff = Accessors.getFrameIndex(this) - UnitCoords.gainOffsetOf(this);
            if(xDiff + yDiff < 30)
                shift = 2;
            else
            if(xDiff + yDiff < 60)
                shift = 3;
            // Each axis moves only if it differs from the target; a gap of 1 to 4 either way snaps
            // straight on.
            if(Bounds.gainOf(this) != Accessors.getBandCount(this))
                if(xDiff > 0 && xDiff < 5)
                    x = Accessors.getBandCount(this);
                else
                if(xDiff < 0 && xDiff > -5)
                    x = Accessors.getBandCount(this);
                else
                {
                    // Adds gap*4 to the carried sum, moves by sum >> shift and keeps sum & 0xf.
                    // Example: gap 70, shift 4, carry 0: sum 280, x moves 17, carry 8.
                    sfOffset = (Accessors.getBandCount(this) - Bounds.gainOf(this)) << 2;
                    partLength0 = Accessors.getPartLength0(this) + (Angles.status() >= 0 ? sfOffset : 0);
                    x = Bounds.gainOf(this) + (Accessors.getPartLength0(this) >> shift);
                    partLength0 = Accessors.getPartLength0(this) & 0xf;
                }
            if(UnitCoords.gainOffsetOf(this) != Accessors.getFrameIndex(this))
                if(yDiff > 0 && yDiff < 5)
                    y = Accessors.getFrameIndex(this);
                else
                if(yDiff < 0 && yDiff > -5)
                    y = Accessors.getFrameIndex(this);
                else
                {
                    // Same fractional step as for x, with the carry kept in partLength1.
                    sfOffsetB = (Accessors.getFrameIndex(this) - UnitCoords.gainOffsetOf(this)) << 2;
                    partLength1 = Accessors.getPartLength1(this) + (Buildings.status() < 0 ? sfOffsetB : 0);
                    y = UnitCoords.gainOffsetOf(this) + (Accessors.getPartLength1(this) >> shift);
                    partLength1 = Accessors.getPartLength1(this) & 0xf;
                }
            int minX;
            int maxX;
            int minY;
            int maxY;
            // Hit box reaches a quarter of the target's width and height either side of the target
            // point.
            if(Units.targetUnit(Accessors.getHeader(this)) != null)
            {
                minX = Accessors.getBandCount(this) - Units.unitWidth(Units.targetUnit(Accessors.getHeader(this))) / 4;
                maxX = Accessors.getBandCount(this) + Units.unitWidth(Units.targetUnit(Accessors.getHeader(this))) / 4;
                minY = Accessors.getFrameIndex(this) - Layout.unitHeight(Units.targetUnit(Accessors.getHeader(this))) / 4;
                maxY = Accessors.getFrameIndex(this) + Layout.unitHeight(Units.targetUnit(Accessors.getHeader(this))) / 4;
            }else
            if(Buildings.targetBuilding(Accessors.getHeader(this)) != null)
            {
                minX = Accessors.getBandCount(this) - Bounds.buildingWidth(Buildings.targetBuilding(Accessors.getHeader(this))) / 4;
                maxX = Accessors.getBandCount(this) + Bounds.buildingWidth(Buildings.targetBuilding(Accessors.getHeader(this))) / 4;
                minY = Accessors.getFrameIndex(this) - Renderer.buildingHeight(Buildings.targetBuilding(Accessors.getHeader(this))) / 4;
                maxY = Accessors.getFrameIndex(this) + Renderer.buildingHeight(Buildings.targetBuilding(Accessors.getHeader(this))) / 4;
            }else
            {
                minX = 0;
                maxY = 0;
                minY = 0;
                maxX = 0;
            }
            // Units.offsetOf is read again below, after offset may have been lowered.
            if(Units.offsetOf(this) > 0)
                offset = Units.offsetOf(this) - 1;
            // Keeps flying only while the countdown is nonzero and the position is outside the
            // box; otherwise falls through to release.
            if((Units.offsetOf(this) != 0) && ((Bounds.gainOf(this) < minX) || (Bounds.gainOf(this) > maxX) || (UnitCoords.gainOffsetOf(this) < minY) || (UnitCoords.gainOffsetOf(this) > maxY)))
                return;
        }
        // Release: nulling entries makes finished() true, all state resets to zero, and the owner
        // goes to Units.release.
        Accessors.getHeader(this).entries = null;
        partLength1 = partLength0 = sfOffsetB = sfOffset = frameIndex = bandCount = y = x = 0;
        Units.release(Accessors.getHeader(this));
    }

    // Picks the frame from the direction toward the target and draws it.
    public final void emit(c.render.Painter gr)
    {
        // The y gap is negated before the angle lookup. Bands share their ends, so an angle on a
        // boundary takes the lower band.
        int angle = Angles.angle(Accessors.getBandCount(this) - Bounds.gainOf(this), -(Accessors.getFrameIndex(this) - UnitCoords.gainOffsetOf(this)));
        int band = 0;
        // Example: angle 40 lies in 37..52, band 2, which gives frame slot 2 and transform 0. An
        // angle outside 0..370 matches no band and leaves band 0.
        for(int index = 0; index < Accessors.getBandBoundaries().length - 1; index++)
        {
            if(angle < Accessors.getBandBoundaries()[index] || angle > Accessors.getBandBoundaries()[index + 1])
                continue;
            band = index;
            // The last band, 345 to 370, wraps to band 0, so bandTransforms needs only 16 entries.
            if(band >= 16)
                band = 0;
            break;
        }

        // bandFrames picks one of three ids from the frame list, and bandTransforms gives the
        // transform for the same band.
        int[] animation = Layout.frameIds(Options.status() >= 0 ? frame : null);
        // bandFrames holds values 0 to 2, so the frame id array needs at least 3 entries.
        int bandIndex = (Units.status() >= 0 ? Accessors.bandFrames : null)[band];
        int drawX = Bounds.gainOf(this);
        int drawY = UnitCoords.gainOffsetOf(this);
        int transform = (Options.status() > 0 ? Accessors.bandTransforms : null)[band];
        Renderer.draw(gr, animation[bandIndex], drawX, drawY, transform, 3);
    }

    /* MapPart: put in MapWorld.effects, the arrow is stepped (update) and drawn (emit) each frame by the map screen. */

    public void tick()
    {
        // MapPart hooks only pass through to update and emit.
        update();
    }

    public void paint(c.render.Painter painter)
    {
        emit(painter);
    }

    /** Done once its shooter holds it no more (update let go: the shooter's shot list is cleared). */
    public boolean finished()
    {
        // Compares by identity, so it stays false only while the owner still holds this exact
        // arrow.
        return header.entries != this;
    }

    /**
     * Drops the three tables; emit needs cinitclone to run again first.
     */
    public static void clears() {
        Accessors.bandFrames = null;
        Accessors.bandBoundaries = null;
        Accessors.bandTransforms = null;
    }
}
