/*
 * A homing effect that is added to the game's entity list, moves toward a target Item2 a few
 * fixed-point steps per tick and leaves a fading trail. When it arrives or runs out of steps, it
 * damages the target or emits an event, then removes itself. tick moves the position, steers the
 * heading, ages the trail points and handles arrival; paint draws the layers from the same fields
 * and trail. The static tables are built by cinitclone when the class loads, and clears releases
 * them.
 */
package app.sprite;

import c.Static;

import java.util.Random;

public final class Dialog
        implements game.sprite.MapPart {
    public static Random random;
    public static int[] transforms;
    public static byte[] directionFrames;
    private static int[] bandEdges;
    private static short[] encodedText;
    private int speed;
    /**
     * Row from Game.getCellNames chosen by tableIndex. It supplies the steps per tick and every
     * frame array that tick and paint index by trail-point age.
     */
    private ClanGrid byteTable;
    /**
     * Current heading in degrees. It is fed to cos/sin for the velocity and is turned at most 15
     * degrees per step in tick.
     */
    private int bitCount;
    /**
     * X velocity with 10 fractional bits. For example, speed 2048 and a cos value of 512 give
     * 2048*512>>10 = 1024, which is one pixel per step.
     */
    private int iconImage;
    private int attackImage;
    /**
     * selectedIndex and ItemFlagHolder hold the effect's current x and y position in whole pixels.
     */
    private int selectedIndex;
    private int ItemFlagHolder;
    /**
     * Count of movement steps taken so far. Once it passes the spread limit in tick, the effect
     * arrives even if it is far from the target.
     */
    private int instance;
    private boolean visible = false;
    private int titleText;
    /**
     * Passed to Game.damage on arrival. The value -1 skips the hit and -100 emits event 80 in
     * place of damage.
     */
    private int hoverTile;
    private game.sprite.Item2 bannerImage;
    /**
     * The initializer runs after the static block, so encodedText is already filled when its value
     * is decoded for the trail's bound.
     */
    private BoundedVector trail = new BoundedVector(app.main2.ChatHelper.decode(shortTable(),
            0, 6, 916));
    /**
     * cursorX and cursorY hold two things in turn: first the offset to the target, then the
     * fractional 10 bits left over after a position update.
     */
    private int cursorX = 0;
    private int cursorY = 0;

    static {
        Static.regClass(70);
        // The tables are built at class load, so computeIndex and every constructor can rely on
        // them. clears undoes this.
        cinitclone();
    }

    public static void cinitclone() {
        encodedText = new short[]{994, 976, 1013, 998, 992, 999};
        random = new Random(c.engine.core.MathUtil.seed());
        // Bands share their edge values, so a value on an edge matches the lower band first.
        bandEdges = new int[]{0, 15, 37, 52, 75, 105, 127, 142, 165, 195,
                217, 232, 255, 285, 307, 322, 345, 370};
        // Has 16 entries, which matches computeIndex's result range of 0..15.
        transforms = new int[]{0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5,
                5, 1};
        directionFrames = new byte[]{0, 1, 2, 1, 0, 1,
                2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0};
    }

    private Dialog(int selectedIndex, int ItemFlagHolder, int titleText, int hoverTile, game.sprite.Item2 bannerImage,
                   int tableIndex) {
        this.byteTable = app.main2.Game.getCellNames()[tableIndex];
        this.selectedIndex = selectedIndex;
        this.ItemFlagHolder = ItemFlagHolder;
        this.titleText = titleText;
        this.hoverTile = hoverTile;
        this.bannerImage = bannerImage;
        // Speed starts from a random value drawn for the table row, before the heading is known.
        this.speed = app.main2.ChatHelper.randomInt(byteTable(this));
        // The initial heading comes from the offset between this position and the target's
        // position. It aims the first velocity straight at the target.
        int heading = c.engine.core.MathUtil.absoluteValue(app.main2.Game.getX((Object) bannerImage) - selectedIndex,
                c.engine.core.Scene.getWidth((Object) bannerImage) - ItemFlagHolder);
        this.bitCount = heading;
        // velocities are fixed-point values with 10 fractional bits
        this.iconImage = speed(this) * app.main2.ChatHelper.cos(heading) >> 10;
        int currentSpeed = speed(this);
        this.attackImage = c.engine.core.Scene.sin(heading) * currentSpeed >> 10;
        // Sound plays only when the start x lies within the horizontal camera span.
        if (selectedIndex >= c.engine.core.Scene.cameraX()
                && selectedIndex <= c.engine.core.Scene.cameraX() + app.main2.Game.screenWidth()) {
            c.engine.core.Sprites.playSound();
        }
    }

    /**
     * Returns the band i where bandEdges[i] <= index <= bandEdges[i+1]. For example, 40 gives 2
     * (37..52) and 15 gives 0. The last band, 345..370, and any value outside 0..370 both map to
     * 0.
     */
    public static int computeIndex(int index) {
        for (int i = 0; i < bandEdges().length - 1; ++i) {
            if (index < bandEdges()[i] || index > bandEdges()[i + 1]) continue;
            return i < 16 ? i : 0;
        }
        return 0;
    }

    /**
     * The only way to create the effect, since the constructor is private. The new instance is
     * ticked and painted from the entity list.
     */
    public static void drawBar(int selectedIndex, int ItemFlagHolder, int titleText, int hoverTile, game.sprite.Item2 bannerImage,
                               int tableIndex) {
        c.engine.core.Scene.add(app.main2.Game.entities(),
                new Dialog(selectedIndex, ItemFlagHolder, titleText, hoverTile, bannerImage, tableIndex));
    }

    private static int cursorX(Dialog dialog) {
        return c.engine.core.Vectors.state() <= 0 ? dialog.cursorX : 0;
    }

    private static game.sprite.Item2 bannerImage(Dialog dialog) {
        return app.main2.Flags.value() >= 0 ? dialog.bannerImage : null;
    }

    private static int[] bandEdges() {
        return c.engine.core.Vectors.state() <= 0 ? bandEdges : null;
    }

    private static short[] shortTable() {
        return c.engine.core.MathUtil.state() > 0 ? encodedText : null;
    }

    private static int selectedIndex(Dialog dialog) {
        return c.engine.core.Helpers.flag() > 0 ? dialog.selectedIndex : 0;
    }

    private static int cursorY(Dialog dialog) {
        return app.main2.Flags.value() > 0 ? dialog.cursorY : 0;
    }

    private static BoundedVector trail(Dialog dialog) {
        return c.engine.core.Sprites.flags() < 0 ? dialog.trail : null;
    }

    private static int speed(Dialog dialog) {
        return c.engine.core.Vectors.state() < 0 ? dialog.speed : 0;
    }

    private static int instance(Dialog dialog) {
        return c.engine.core.Vectors.state() <= 0 ? dialog.instance : 0;
    }

    private static int cellCode(Dialog dialog) {
        return c.engine.core.Helpers.flag() > 0 ? dialog.bitCount : 0;
    }

    private static ClanGrid byteTable(Dialog dialog) {
        return c.engine.core.Vectors.state() < 0 ? dialog.byteTable : null;
    }

    private static int cellCodeValue(Dialog dialog) {
        return app.main2.ChatHelper.getLevel() <= 0 ? dialog.hoverTile : 0;
    }

    private static int itemFlag(Dialog dialog) {
        return app.main2.Flags.value() > 0 ? dialog.ItemFlagHolder : 0;
    }

    @Override
    public final void tick() {
        int step = 0;
        while (true) {
            int index = 0;
            // After stepsPerTick steps the tick ends and the effect stays alive. Only the break
            // below leads to arrival.
            if (step >= c.engine.core.MathUtil.stepsPerTick(byteTable(this))) {
                // age the trail and drop points whose animation has ended
                for (; index < c.engine.core.Vectors.size(trail(this)); index++) {
                    TrailPoint info = (TrailPoint) c.engine.core.Vectors.get(trail(this), index);
                    info.age = c.engine.core.Scene.getAge(info) + 1;
                    if (c.engine.core.Scene.getAge(info) >= c.engine.core.Sprites.trailFrames(byteTable(this)).length) {
                        // index-- makes the next point, which shifts down into this slot, get
                        // checked on this pass. Removing a point once its age reaches
                        // trailFrames.length keeps paint's age lookups in range.
                        c.engine.core.Sprites.removeAt(trail(this), index--);
                    }
                }
                return;
            }
            if (c.engine.core.Sprites.trailFrames(byteTable(this)).length > 0) {
                // A trail point is recorded at the position before this step's move, so the trail
                // lags the body by one step.
                c.engine.core.Scene.add(trail(this), new TrailPoint(selectedIndex(this), itemFlag(this)));
            }
            int targetX;
            if (bannerImage(this) != null) {
                targetX = app.main2.Game.getX((Object) bannerImage(this));
            } else {
                targetX = 0;
            }
            cursorX = targetX - selectedIndex(this);
            int targetY;
            if (bannerImage(this) != null) {
                targetY = c.engine.core.Scene.getWidth((Object) bannerImage(this));
            } else {
                targetY = 0;
            }
            cursorY = targetY - 10 - itemFlag(this);
            int spread = 60;
            // Scene mode 0 allows 600 steps before a forced arrival; other modes allow 60.
            if (c.engine.core.Scene.mode() == 0) {
                spread = 600;
            }
            instance = instance(this) + 1;
            // When there is no target, or its type is 5 or 14, the position also jumps halfway to
            // the target each step. For example, x 100 with a target at 140 becomes 120. A missing
            // target counts as position 0.
            if (bannerImage(this) != null
                    && (app.main2.Game.typeOf((Object) bannerImage(this)) == 5
                    || app.main2.Game.typeOf((Object) bannerImage(this)) == 14) || bannerImage(this) == null) {
                int xoff = selectedIndex(this);
                int destX;
                if (bannerImage(this) != null) {
                    destX = app.main2.Game.getX((Object) bannerImage(this));
                } else {
                    destX = 0;
                }
                selectedIndex = (destX - selectedIndex(this)) / 2 + xoff;
                int yoff = itemFlag(this);
                int destY;
                if (bannerImage(this) != null) {
                    destY = c.engine.core.Scene.getWidth((Object) bannerImage(this));
                } else {
                    destY = 0;
                }
                ItemFlagHolder = (destY - itemFlag(this)) / 2 + yoff;
            }
            // The effect arrives within 16 pixels on both axes, or on timeout. Either way, control
            // goes to the arrival code below the loop.
            if (c.engine.core.Vectors.abs(cursorX(this)) < 16 && c.engine.core.Vectors.abs(cursorY(this)) < 16
                    || instance(this) > spread) {
                break;
            }
            int angle;
            // The effect steers only if the target is within 90 degrees of the heading, or if the
            // squared distance exceeds 0x1000 (64 pixels). Otherwise a close target behind it is
            // left alone and the effect flies on.
            if (c.engine.core.Helpers.angleDelta((angle = c.engine.core.MathUtil.absoluteValue(cursorX(this), cursorY(this)))
                    - cellCode(this)) < 90
                    || cursorX(this) * cursorX(this) + cursorY(this) * cursorY(this) > 0x1000) {
                if (c.engine.core.Helpers.angleDelta(angle - cellCode(this)) < 15) {
                    bitCount = angle;
                } else if (angle - cellCode(this) >= 0 && angle - cellCode(this) < 180
                        || angle - cellCode(this) < -180) {
                    bitCount = c.engine.core.Helpers.wrapAngle(cellCode(this) + 15);
                } else {
                    bitCount = c.engine.core.Helpers.wrapAngle(cellCode(this) - 15);
                }
            }
            // Speed rises by 0x400 per step while below 0x2000, so it can overshoot 0x2000 by less
            // than 0x400.
            if (speed(this) < 0x2000) {
                speed = speed(this) + 0x400;
            }
            iconImage = speed(this) * app.main2.ChatHelper.cos(cellCode(this)) >> 10;
            attackImage = speed(this) * c.engine.core.Scene.sin(cellCode(this)) >> 10;
            // cursorX/cursorY now accumulate the sub-pixel part of the movement
            int accumulatedX = cursorX(this);
            int stepX;
            if (c.engine.core.Vectors.state() <= 0) {
                stepX = iconImage;
            } else {
                stepX = 0;
            }
            cursorX = accumulatedX + stepX;
            // The whole-pixel part of the accumulated x moves the position, and the low 10 bits
            // carry into the next step.
            selectedIndex = (cursorX(this) >> 10) + selectedIndex(this);
            cursorX = cursorX(this) & 0x3FF;
            int accumulatedY = cursorY(this);
            int stepY;
            if (c.engine.core.Vectors.state() < 0) {
                stepY = attackImage;
            } else {
                stepY = 0;
            }
            cursorY = accumulatedY + stepY;
            ItemFlagHolder = (cursorY(this) >> 10) + itemFlag(this);
            cursorY = cursorY(this) & 0x3FF;
            step++;
        }
        // Damage applies only if the target still exists and its status is not negative.
        if (bannerImage(this) != null && app.main2.ChatHelper.statusOf(bannerImage(this)) >= 0
                && cellCodeValue(this) != -1) {
            if (cellCodeValue(this) != -100) {
                game.sprite.Item2 target = bannerImage(this);
                int amount;
                if (c.engine.core.Scene.level() > 0) {
                    amount = titleText;
                } else {
                    amount = 0;
                }
                app.main2.Game.damage(target, amount, cellCodeValue(this), false, true);
            } else {
                c.engine.core.Helpers.emit(80, bannerImage(this), 1);
            }
        }
        // Removal happens before the event and sound below, and it happens on every arrival, even
        // without damage.
        c.engine.core.Scene.remove(app.main2.Game.entities(), this);
        // With -100, both event 81 and the arrival sound are skipped.
        if (cellCodeValue(this) != -100) {
            c.engine.core.Helpers.emit(81, bannerImage(this), 1);
            if (selectedIndex(this) >= c.engine.core.Scene.cameraX()
                    && selectedIndex(this) <= c.engine.core.Scene.cameraX() + app.main2.Game.screenWidth()) {
                c.engine.core.Sprites.playSound();
            }
        }
    }

    @Override
    public final void paint(c.render.Painter buf) {
        // The heading is mirrored (360 minus heading) before it picks the sprite frame and anchor
        // offset, which are shared by the body and glow draws.
        int heading = c.engine.core.Sprites.angleIndex(360 - cellCode(this));
        byte frame = app.main2.Game.headingFrames()[heading];
        int anchor = c.engine.core.Scene.offsets()[heading];

        // Points are appended, so the second half of the trail holds the newest points. Only those
        // get shadow frames. The shadow array must be at least as long as trailFrames, because
        // ages reach trailFrames.length - 1.
        for (int index = c.engine.core.Vectors.size(trail(this)) / 2;
             index < c.engine.core.Vectors.size(trail(this)); index++) {
            TrailPoint point = (TrailPoint) c.engine.core.Vectors.get(trail(this), index);
            c.engine.core.Sprites.draw(buf,
                    c.engine.core.Vectors.shadowFrames(byteTable(this))[c.engine.core.Scene.getAge(point)],
                    c.engine.core.Helpers.pointX(point),
                    c.engine.core.Vectors.pointY(point),
                    0, 3);
        }

        // One random body variant is used for both the body and the glow, so the two layers match.
        // Draw order sets the stacking: shadow, body, trail, glow, then sparks on top.
        int variant = app.main2.ChatHelper.nextRandom() % c.engine.core.Sprites.bodySprites(byteTable(this)).length;
        c.engine.core.Sprites.draw(buf, c.engine.core.Sprites.bodySprites(byteTable(this))[variant][frame],
                selectedIndex(this), itemFlag(this), anchor, 3);

        for (int index = 0; index < c.engine.core.Vectors.size(trail(this)); index++) {
            TrailPoint point = (TrailPoint) c.engine.core.Vectors.get(trail(this), index);
            c.engine.core.Sprites.draw(buf,
                    c.engine.core.Sprites.trailFrames(byteTable(this))[c.engine.core.Scene.getAge(point)],
                    c.engine.core.Helpers.pointX(point),
                    c.engine.core.Vectors.pointY(point),
                    0, 3);
        }

        c.engine.core.Sprites.draw(buf, c.engine.core.Sprites.glowSprites(byteTable(this))[variant][frame],
                selectedIndex(this), itemFlag(this), anchor, 3);

        // randomly add sparks along the trail
        for (int index = 0; index < c.engine.core.Vectors.size(trail(this)); index++) {
            TrailPoint point = (TrailPoint) c.engine.core.Vectors.get(trail(this), index);
            // Each point gets a spark when a roll of at most 100 falls below the row's
            // sparkChance. Frame set A or B is picked at random and indexed by the point's age,
            // like the trail frames.
            if (c.engine.core.Vectors.abs(app.main2.ChatHelper.randomBetween(app.main2.Game.frameCount(), 100))
                    < c.engine.core.Vectors.sparkChance(byteTable(this))) {
                short sprite;
                if (app.main2.ChatHelper.nextRandom() % 2 == 0) {
                    sprite = c.engine.core.Sprites.sparkFramesA(byteTable(this))[c.engine.core.Scene.getAge(point)];
                } else {
                    sprite = c.engine.core.Sprites.sparkFramesB(byteTable(this))[c.engine.core.Scene.getAge(point)];
                }
                c.engine.core.Sprites.draw(buf, sprite,
                        c.engine.core.Helpers.pointX(point),
                        c.engine.core.Vectors.pointY(point),
                        0, 3);
            }
        }
    }

    /** The bolt leaves the effect list by itself when it arrives (tick), so it never asks to. */
    public final boolean finished() {
        return false;
    }

    /**
     * Releases the static tables; cinitclone must run again before computeIndex, transforms or
     * directionFrames are used.
     */
    public static void clears() {
        random = null;
        transforms = null;
        directionFrames = null;
        bandEdges = null;
        encodedText = null;
    }
}
