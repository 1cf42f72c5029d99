/*
 * Moves a homing projectile toward a target item in fixed steps each tick, then draws it with a
 * fading trail. The constructor aims it at its owner's target, or at the owner's owner when there
 * is none. run() advances it, and draw() renders the current state. When the projectile lands
 * within 20 units of the aim point, or has nothing to chase, getRowFlags() clears the carried
 * item's links and ends activity. Each private accessor returns its field only when a mode() check
 * on a helper class passes, and otherwise returns a zero, false or null default.
 */
package app.sprite;

import c.Static;
import c.engine.Coordinates;
import c.engine.core.Angles;
import c.engine.core.Geometry;
import c.engine.core.Lists;
import c.engine.core.Renderer;
import c.engine.core.Tables;
import app.main2.Flags;
import app.main2.Game;
import app.main2.Util;
import game.sprite.Item2;

public final class Sprite
{

    /**
     * Static short table passed to Tables.decode in the constructor; it is filled by cinitclone()
     * and cleared by clears().
     */
    private static short[] labels;

    static 
    {
        // Registration runs before the table is filled, so the table is set before any instance is
        // constructed.
        Static.regClass(58);
        cinitclone();
    }

    /**
     * Position starts at (x, y), and speed comes from the per-type grid. The heading points at the
     * chosen target, and the velocity components are derived from that heading.
     */
    public Sprite(Item2 owner, int type, BoundedVector entryList, int x, int y)
    {
        caretY = new BoundedVector(Tables.decode(getLabels(), 0, 6, 3030));
        instance = 0;
        visible = 0;
        lastTile = false;
        hoverTile = true;
        exitRequested = entryList;
        dataPath = owner;
        bandEdges = Game.getGridTable()[type];
        iconImage = Util.getSpeed(getBandGrid(this));
        attackImage = x;
        selectedIndex = y;
        Item2 target;
        // The target takes priority, and the owner is the fallback; run() uses the same choice.
        if(Tables.getTarget(owner) == null)
            target = Lists.getOwner(owner);
        else
            target = Tables.getTarget(owner);
        int angle = Geometry.angleTo(Tables.getX(target) - x, Coordinates.getY(target) - y);
        titleText = angle;
        // velocities are fixed-point values with 10 fractional bits
        byteTable = (getItemFlag(this) * Util.cos(angle)) >> 10;
        // With a speed of 4096 and a sine value of 512, the y velocity is (512 * 4096) >> 10 =
        // 2048.
        int speed = getItemFlag(this);
        bitCount = (Tables.sin(angle) * speed) >> 10;
    }

    private static int getIconX(Sprite sprite)
    {
        int value;
        if(Angles.mode() > 0)
            value = sprite.selectedIndex;
        else
            value = 0;
        return value;
    }

    private static int getIconY(Sprite sprite)
    {
        int value;
        if(Flags.mode() > 0)
            value = sprite.titleText;
        else
            value = 0;
        return value;
    }

    private static Item2 getIcon(Sprite sprite)
    {
        Item2 item;
        if(Lists.mode() < 0)
            item = sprite.dataPath;
        else
            item = null;
        return item;
    }

    /**
     * Does nothing unless Util.mode() <= 0. It detaches the item and clears its target,
     * attachment, path and entries. Clearing hoverTile makes later run() and draw() calls skip all
     * work.
     */
    private static void getRowFlags(Sprite sprite)
    {
        if(Util.mode() <= 0)
        {
            Sprite self = sprite;
            Lists.invalidate();
            // An inactive item still triggers a notification when its x lies inside the horizontal
            // view range.
            if(!Util.isActive(getIcon(self)) && getIconAlt(self) >= Tables.getViewX() && getIconAlt(self) <= Tables.getViewX() + Game.getViewWidth())
                Renderer.notifyVisible();
            Tables.detach(getIcon(self));
            if(Util.isActive(getIcon(self)))
            {
                getIcon(self).busy = false;
                // Item types 14 and 5 keep their controllable flag.
                if(Util.isAlive(getIcon(self)) && Geometry.isPlayerControlled(getIcon(self)) && Game.getType(getIcon(self)) != 14 && Game.getType(getIcon(self)) != 5)
                    getIcon(self).controllable = false;
                // The blast appears at the projectile's own position, not at the item's.
                Renderer.spawn(Lists.getBlastType(), getIconAlt(self), getIconX(self));
            }
            getIcon(self).target = null;
            getIcon(self).attached = false;
            getIcon(self).path = null;
            getIcon(self).entries = null;
            self.hoverTile = false;
        }
    }

    private static boolean isReadyFlag(Sprite sprite)
    {
        boolean flag;
        if(Angles.mode() >= 0)
            flag = sprite.hoverTile;
        else
            flag = false;
        return flag;
    }

    private static int getIconAlt(Sprite sprite)
    {
        int value;
        if(Geometry.mode() > 0)
            value = sprite.attackImage;
        else
            value = 0;
        return value;
    }

    private static int getFlagOrZero(Sprite sprite)
    {
        int value;
        if(Util.mode() < 0)
            value = sprite.instance;
        else
            value = 0;
        return value;
    }

    private static BoundedVector getLabelOrNull(Sprite sprite)
    {
        BoundedVector vector;
        if(Angles.mode() >= 0)
            vector = sprite.caretY;
        else
            vector = null;
        return vector;
    }

    private static short[] getLabels()
    {
        short result[];
        if(Tables.mode() > 0)
            result = labels;
        else
            result = null;
        return result;
    }

    private static int getItemFlag(Sprite sprite)
    {
        int value;
        if(Tables.mode() > 0)
            value = sprite.iconImage;
        else
            value = 0;
        return value;
    }

    private static ClanGrid getBandGrid(Sprite sprite)
    {
        ClanGrid grid;
        if(Flags.mode() >= 0)
            grid = sprite.bandEdges;
        else
            grid = null;
        return grid;
    }

    private static int getCount(Sprite sprite)
    {
        int value;
        if(Geometry.mode() >= 0)
            value = sprite.visible;
        else
            value = 0;
        return value;
    }

    /**
     * Does nothing once hoverTile is cleared. Each tick performs getStepsPerTick steps, then ages
     * the trail.
     */
    public final void run()
    {
        if(isReadyFlag(this))
            if(Tables.getTarget(getIcon(this)) == null && Lists.getOwner(getIcon(this)) == null)
            {
                getRowFlags(this);
            } else
            {
                Item2 target;
                if(Tables.getTarget(getIcon(this)) == null)
                    target = Lists.getOwner(getIcon(this));
                else
                    target = Tables.getTarget(getIcon(this));
                // The loop counter increments at the end of the body, so a hit that returns early
                // ends the tick without running the remaining steps.
                for(int j = 0; j < Geometry.getStepsPerTick(getBandGrid(this));)
                {
                    // A trail point is recorded before each move, but only when the grid defines
                    // trail frames.
                    if(Renderer.getTrailFrames(getBandGrid(this)).length > 0)
                        Tables.append(getLabelOrNull(this), new TrailPoint(getIconAlt(this), getIconX(this)));
                    int k;
                    // The aim point is 10 units from the target's x, on the side where the item
                    // is. For example, an item at x 300 and a target at x 200 give an aim x of
                    // 210.
                    if(Game.getPosX(getIcon(this)) > Tables.getX(target))
                        k = 10;
                    else
                        k = -10;
                    instance = (k + Tables.getX(target)) - getIconAlt(this);
                    // The aim y is the target's vertical middle, which is its y minus half its
                    // height.
                    visible = Coordinates.getY(target) - Util.getHeight(target) / 2 - getIconX(this);
                    int count;
                    if(Game.mode() < 0)
                        count = this.ItemFlagHolder;
                    else
                        count = 0;
                    // Counts steps; it restarts at 1 whenever Game.mode() >= 0.
                    ItemFlagHolder = count + 1;
                    // A hit occurs when both offsets to the aim point are under 20. Damage is
                    // dispatched only when the owner is player-controlled, and then cleanup runs.
                    if(Lists.abs(getFlagOrZero(this)) < 20 && Lists.abs(getCount(this)) < 20)
                    {
                        if(Lists.getOwner(getIcon(this)) != null && Geometry.isPlayerControlled(Lists.getOwner(getIcon(this))))
                        {
                            Item2 owner = Lists.getOwner(getIcon(this));
                            Item2 costOwner = Lists.getOwner(getIcon(this));
                            int cost;
                            if(Renderer.mode() < 0)
                                cost = costOwner.damage;
                            else
                                cost = 0;
                            int ownerCost = cost;
                            Item2 flagOwner = Lists.getOwner(getIcon(this));
                            boolean flag;
                            if(Geometry.mode() > 0)
                                flag = flagOwner.facing < 0;
                            else
                                flag = false;
                            boolean ownerFlag = flag;
                            Item2 enabledOwner = Lists.getOwner(getIcon(this));
                            boolean enabled;
                            if(Lists.mode() <= 0)
                                enabled = enabledOwner.width > 24;
                            else
                                enabled = false;
                            Game.dispatch(owner, ownerCost, 0, ownerFlag, enabled);
                        }
                        getRowFlags(this);
                        return;
                    }
                    int heading;
                    // The projectile steers only when the target lies within 90 degrees of its
                    // heading or is farther than 64 units away, since 4096 = 64 squared. This
                    // keeps it from circling a target that is close behind it.
                    if(Angles.absAngle((heading = Geometry.angleTo(getFlagOrZero(this), getCount(this))) - getIconY(this)) < 90 || getFlagOrZero(this) * getFlagOrZero(this) + getCount(this) * getCount(this) > 4096)
                    {
                        // turn towards the target by at most 15 degrees per step
                        if(Angles.absAngle(heading - getIconY(this)) < 15)
                            titleText = heading;
                        else
                        if(heading - getIconY(this) >= 0 && heading - getIconY(this) < 180 || heading - getIconY(this) < -180)
                            titleText = Angles.wrapAngle(getIconY(this) + 15);
                        else
                            titleText = Angles.wrapAngle(getIconY(this) - 15);
                    }
                    // Speed grows by 1024 per step until it reaches 8192. For example, 7168
                    // becomes 8192, and no further increase happens after that.
                    if(getItemFlag(this) < 8192)
                        iconImage = getItemFlag(this) + 1024;
                    byteTable = (getItemFlag(this) * Util.cos(getIconY(this))) >> 10;
                    bitCount = (getItemFlag(this) * Tables.sin(getIconY(this))) >> 10;
                    int dx = getFlagOrZero(this);
                    int vx;
                    if(Util.mode() <= 0)
                        vx = this.byteTable;
                    else
                        vx = 0;
                    // Adds the step's x velocity to the offset that instance holds at this point.
                    instance = dx + vx;
                    // The whole part moves x, and the low 10 bits stay in instance. For example,
                    // 2500 moves x by 2 and leaves 452, and -1500 moves x by -2 and leaves 548,
                    // because >> rounds toward negative infinity.
                    attackImage = (getFlagOrZero(this) >> 10) + getIconAlt(this);
                    instance = getFlagOrZero(this) & 0x3ff;
                    int dy = getCount(this);
                    int vy;
                    if(Flags.mode() >= 0)
                        vy = this.bitCount;
                    else
                        vy = 0;
                    visible = dy + vy;
                    // The y axis is split the same way into a whole move and a 10-bit remainder.
                    selectedIndex = (getCount(this) >> 10) + getIconX(this);
                    visible = getCount(this) & 0x3ff;
                    j++;
                }

                // Each trail point ages by one frame per tick, and a point is removed once its age
                // reaches the number of trail frames.
                for(int index = 0; index < Lists.size(getLabelOrNull(this)); index++)
                {
                    TrailPoint entry;
                    (entry = (TrailPoint)Lists.elementAt(getLabelOrNull(this), index)).age = Tables.getFrame(entry) + 1;
                    if(Tables.getFrame(entry) >= Renderer.getTrailFrames(getBandGrid(this)).length)
                        Renderer.removeAt(getLabelOrNull(this), index--);
                }

            }
    }

    /**
     * Draws in layers from back to front: the newer half of the trail, the body, the full trail,
     * the overlay, and then random particles. Nothing is drawn once hoverTile is cleared.
     */
    public final void draw(c.render.Painter canvas)
    {
      if (isReadyFlag(this))
      {
        // The heading is mirrored as 360 minus the heading before lookup. The direction index
        // selects both the sprite frame and the anchor.
        int direction = Renderer.directionIndex(360 - getIconY(this));
        byte directionFrame = Game.getDirectionFrames()[direction];
        int anchor = Tables.anchorTable()[direction];
        // Starts at half the list size, so only the later-added half of the trail points gets the
        // trail image layer.
        for (int j = Lists.size(getLabelOrNull(this)) / 2; j < Lists.size(getLabelOrNull(this)); j++)
        {
          TrailPoint entry = (TrailPoint)Lists.elementAt(getLabelOrNull(this), j);
          Renderer.drawImage(canvas, Lists.getTrailImages(getBandGrid(this))[Tables.getFrame(entry)], 
            Angles.getX(entry), Lists.getY(entry), 0, 3);
        }
        // The animation variant cycles with the global tick; the body and the overlay share it so
        // that they stay in sync.
        int variant = Util.getTick() % Renderer.getBodyFrames(getBandGrid(this)).length;
        Renderer.drawImage(canvas, Renderer.getBodyFrames(getBandGrid(this))[variant][directionFrame], getIconAlt(this), getIconX(this), anchor, 3);
        for (int l = 0; l < Lists.size(getLabelOrNull(this)); l++)
        {
          TrailPoint entry = (TrailPoint)Lists.elementAt(getLabelOrNull(this), l);
          Renderer.drawImage(canvas, Renderer.getTrailFrames(getBandGrid(this))[Tables.getFrame(entry)], 
            Angles.getX(entry), Lists.getY(entry), 0, 3);
        }
        Renderer.drawImage(canvas, Renderer.getOverlayFrames(getBandGrid(this))[variant][directionFrame], getIconAlt(this), getIconX(this), anchor, 3);
        for (int i1 = 0; i1 < Lists.size(getLabelOrNull(this)); i1++)
        {
          TrailPoint entry = (TrailPoint)Lists.elementAt(getLabelOrNull(this), i1);
          // Each trail point independently rolls 0 to 99 against the grid's smoke chance.
          if (Lists.abs(Util.nextInt(Game.getRandom(), 100)) < Lists.getSmokeChance(
            getBandGrid(this)))
          {
            // The two particle tables alternate on even and odd ticks, and both are indexed by the
            // point's age.
            short particle = Util.getTick() % 2 == 0 ? Renderer.getParticleFrames(getBandGrid(this))[Tables.getFrame(entry)] : Renderer.getAltParticleFrames(getBandGrid(this))[Tables.getFrame(entry)];

            Renderer.drawImage(canvas, particle, Angles.getX(entry), Lists.getY(entry), 0, 3);
          }
        }

        Angles.setColor(canvas, 16711680);
      }
    }

    /**
     * Drops the static table; it is refilled only by calling cinitclone().
     */
    public static void clears()
    {
        labels = null;
    }

    /**
     * Fills the static table read by getLabels().
     */
    public static void cinitclone()
    {
        labels = (new short[] {
            2976, 2962, 2967, 2948, 2946, 2949
        });
    }

    /**
     * The list passed to the constructor, stored without being read in the shown code.
     */
    public BoundedVector exitRequested;
    /**
     * The carried item; its target and owner drive the homing.
     */
    private Item2 dataPath;
    /**
     * The per-type grid that supplies speed, steps per tick, and all frame tables.
     */
    private ClanGrid bandEdges;
    /**
     * The trail point list; each point is stamped with the position before a step.
     */
    private BoundedVector caretY;
    /**
     * Heading in degrees, which changes by at most 15 per step.
     */
    private int titleText;
    /**
     * Velocity along x with 10 fractional bits, derived from speed and heading.
     */
    private int byteTable;
    private int bitCount;
    /**
     * Speed with 10 fractional bits; it is capped once it reaches 8192.
     */
    private int iconImage;
    /**
     * Whole x position.
     */
    private int attackImage;
    /**
     * Whole y position.
     */
    private int selectedIndex;
    private int ItemFlagHolder;
    /**
     * Holds the x offset to the aim point during a step, then the low 10 bits left after moving.
     */
    private int instance;
    /**
     * The y counterpart of instance.
     */
    private int visible;
    private boolean lastTile;
    /**
     * Active flag; run() and draw() do nothing once getRowFlags clears it.
     */
    private boolean hoverTile;
}
