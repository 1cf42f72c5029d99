/*
 * The boss enemy keeps a shadow under it on the ground below, drifts home while idle, plays attack
 * sequences that damage a list of victims, and performs a leap that ends in a slam with a screen
 * shake and an outward shockwave. Static state (the encoded table, the shadow image and the
 * animation) is shared by every instance and is filled by cinitclone, by a mode-0 constructor call
 * or by reload; clears() releases it. Each tick, update() first searches for the shadow's ground
 * and then branches on Game.stateOf(this). setAttack stores the victims, damages and attack type
 * and sets type, and updateAttack then plays the matching sequence and acts at fixed frame
 * indices. paint draws the shadow, frame or icon and a two-half HP bar, and advances the shockwave
 * that the slam started.
 */
package app.sprite;

import game.Static;
import game.core.Core;
import game.core.link.Assets;
import game.core.link.Body;
import game.core.link.Render;
import game.core.link.Scene;
import game.core.link.View;
import game.main.Counter;
import game.main.Game;
import game.main.Units;
import c.render.Painter;
import game.sprite.ClanModeFlags;
import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.Sprite2;

import javax.microedition.lcdui.Image;

/**
 * The boss (class 77): a monster with a shadow on the ground and an HP bar, which idles home,
 * runs attacks of types 0 to 4 and 7 against its victims, and leaps (rise, fall, slam with a
 * shake and a shockwave). It shares the name Sprite with the homing missile
 * (class 58, app.sprite.Sprite) and stands in a file of its own.
 */
public final class Boss extends Sprite2 {
    /**
     * Shared by every boss; loaded once in cinitclone and drawn at the shadow's X and the home Y.
     */
    private static Image shadowImage;
    /**
     * Shared by every instance, so a mode-0 constructor call or reload replaces the animation that
     * all bosses draw.
     */
    private static ClanModeFlags animation;
    /**
     * Encoded table that cinitclone, the constructor and reload slice by offset and length to
     * build resource paths.
     */
    private static short[] strings;
    /**
     * X the boss heads to while descending from a leap; only code outside this class sets it.
     */
    public int returnX;
    /**
     * Set only by constructor mode 2.
     */
    public boolean summoned;
    /**
     * Shadow position found by the ground search in update; shadowX is reset to the boss's X every
     * active tick.
     */
    private int shadowX;
    private int shadowY;
    /**
     * True while the ground search should keep stepping down 24 pixels at a time.
     */
    private boolean searchingGround;
    /**
     * Steps taken in the current search, capped at 10, so one tick looks at most 240 pixels below
     * the start.
     */
    private int groundSteps;
    /**
     * Starts true and nothing in this class clears it.
     */
    private boolean shadowVisible = true;
    /**
     * Position in the current frame sequence; setAttack, followSprite and followActor reset it to
     * 0 so a new action starts at its first entry.
     */
    private int frameIndex;
    /**
     * Animation frame that paint draws.
     */
    private int frame;
    /**
     * Leap phase flags: rising is set by setAttack type 3 or startRise, and update turns it into
     * descending at the top of the leap.
     */
    private boolean rising;
    private boolean descending;
    /**
     * Leap speed: it grows by 1 per tick while rising and by 2 while descending, and resets to 0
     * between phases.
     */
    private int leapStep;
    /**
     * Number of paint calls since the shockwave started; the wave ends at 50.
     */
    private int shockStep;
    /**
     * Parallel to damages: victims[i] takes damages[i], so damages needs at least as many entries
     * as victims.
     */
    private Item2[] victims;
    private int[] damages;
    private byte attackType;
    /**
     * Repeated values hold a frame over several entries: frame 0 fills 8 of the 12 entries and
     * frame 1 fills the last 4.
     */
    private int[] idleFrames = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
    private int[] idleFramesAlt = {37, 37, 37, 38, 38, 38, 39, 39, 40, 40, 40, 39, 39, 39, 38, 38, 38};
    /**
     * Used by attack types 0 and 7; type 0 fires at index 8, whose value is frame 2, and ends at
     * index 11.
     */
    private int[] specialFrames = {0, 0, 34, 34, 35, 35, 36, 36, 2, 2, 1, 1};
    /**
     * Attack type 1 uses this 23-entry sequence and strikes at index 18, which is frame 19; the
     * alternate set below strikes on frame 24.
     */
    private int[] attackFramesA = {0, 0, 0, 4, 4, 6, 6, 9, 9, 10, 10, 13, 13, 15, 15, 17, 17, 19, 19, 21, 21, 23,
            23};
    /**
     * Attack type 2 uses this 24-entry sequence and slams at index 13, which is frame 26, or frame
     * 29 in the 21-entry alternate set.
     */
    private int[] attackFramesB = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8, 25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2, 1, 1};
    private int[] attackFramesAltA = {37, 37, 5, 5, 7, 7, 11, 11, 14, 14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24};
    private int[] attackFramesAltB = {37, 37, 37, 38, 38, 5, 5, 7, 7, 11, 11, 27, 27, 29, 29, 31, 31, 33, 33, 38,
            38};
    /**
     * Frames looped while the boss rises in a leap; landFrames, used while it falls, holds the
     * same values as attackFramesB.
     */
    private int[] riseFrames = {8, 8, 9, 9, 10, 10, 12, 12};
    private int[] landFrames = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8, 25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2, 1, 1};
    /**
     * Set by a landing or a type-2 slam; paint consumes it one step per call until shockStep
     * reaches 50.
     */
    private boolean shockwave;

    static {
        // Runs cinitclone at class load, so the table and shadow image exist before any
        // constructor or reload reads them.
        Static.regClass(77);
        cinitclone();
    }

    /**
     * Public, so that after clears() it can be called again to refill the table and the shadow
     * image.
     */
    public static void cinitclone() {
        strings = new short[]{1373, 1311, 1299, 1307, 1308, 1339, 1311, 1299,
                1301, 1303, 1373, 1281, 1306, 1299, 1302, 1309, 1285, 1328, 1307, 1301, 1372, 1282, 1308, 1301, 1630,
                1545, 2758, 2700, 2703, 2703, 2700, 2698, 2717, 2701, 2696, 2717, 2696, 2758, 2776, 2777, 2776, 2777,
                2706, 2711, 2690, 2711, 1938, 2008, 2011, 2011, 2008, 2014, 1993, 2009, 2012, 1993, 2012, 1938, 1932,
                1933, 1932, 1938, 2004, 2000, 2010, 1939, 1997, 2003, 2010, 2870, 2913, 1303, 1373, 1374, 1374, 1373,
                1371, 1356, 1372, 1369, 1356, 1369, 1303, 1289, 1288, 1288, 1990, 1933, 1928, 1949, 1928, 1851, 1905,
                1906, 1906, 1905, 1911, 1888, 1904, 1909, 1888, 1909, 1851, 1829, 1828, 1828, 1851, 1917, 1913, 1907,
                1850, 1892, 1914, 1907};
        // The shadow image path comes from entries 0 to 23 of the table.
        String path = Body.decode(strings(), 0, 24, 1394);
        Image image;
        // The image loads only when Game.guard() is negative; otherwise shadowImage is null and
        // paint passes that null to paintImage.
        if (Game.guard() < 0) {
            image = ImageLoader.loadImage(path);
        } else {
            image = null;
        }
        shadowImage = image;
    }

    /**
     * X is shifted right by 20 before it is stored, so x 100 gives originX and destX of 120. reach
     * and maxHealth are fixed at 70 and 100 whatever hp is passed. Mode 0 reloads the shared
     * animation, mode 1 registers with the scene, mode 2 also marks the boss as summoned, and any
     * other mode does neither. Every mode ends with type 2.
     */
    public Boss(int type, short x, short y, int hp, int reward, int mode) {
        int startX = x;
        startX += 20;
        destX = startX;
        originX = startX;
        destY = y;
        originY = y;
        typeId = type;
        this.health = hp;
        this.attribute = reward;
        reach = 70;
        maxHealth = 100;
        Render.track(this);
        if (mode == 0) {
            animation = null;
            animation = new ClanModeFlags();
            // The path joins decoded entries 24–25, Scene.resourceId(), entries 26–40 and entries
            // 41–45.
            String path = Core.asString(Game.append(Game.append(View.append(new StringBuilder(Assets.decode(strings(),
                    24, 2, 1649)),
                    Scene.resourceId()),
                    View.decode(strings(),
                    26, 15, 2793)),
                    Core.decode(strings(),
                    41, 5, 2806)));
            // A failed load is only logged with the type, and spriteAsset and spriteInfo are still
            // read from the animation afterwards.
            try {
                Assets.load(animation(), path);
                animation().image = loadImage(Assets.decode(strings(), 46, 23, 1981));
            } catch (Exception e) {
                Units.log(Render.errorTag(), Body.typeOf(this));
            }
            spriteAsset = Assets.sizeOf(animation());
            spriteInfo = Game.framesOf(animation());
        }
        if (mode == 1) {
            Scene.register(this);
        }
        if (mode == 2) {
            Scene.register(this);
            summoned = true;
        }
        this.type = 2;
    }

    /**
     * Like the other helpers named after a field, this returns the field while its guard test
     * holds and a neutral value (null, 0 or false) otherwise.
     */
    private static int[] idleFramesAltOf(Boss sprite) {
        int[] result;
        if (Units.guard() <= 0) {
            result = sprite.idleFramesAlt;
        } else {
            result = null;
        }
        return result;
    }

    private static int shadowYOf(Boss sprite) {
        int result;
        if (Game.guard() < 0) {
            result = sprite.shadowY;
        } else {
            result = 0;
        }
        return result;
    }

    private static int groundStepsOf(Boss sprite) {
        int result;
        if (View.guard() >= 0) {
            result = sprite.groundSteps;
        } else {
            result = 0;
        }
        return result;
    }

    private static int shadowXOf(Boss sprite) {
        int result;
        if (Counter.value() > 0) {
            result = sprite.shadowX;
        } else {
            result = 0;
        }
        return result;
    }

    private static short iconIdOf(Boss sprite) {
        short result;
        if (Scene.guard() > 0) {
            result = sprite.iconId;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * When Body.guard() is non-negative, draws width by height pixels from the image's top-left
     * corner at (x, y) with anchor 20, which the HP bar uses to show only its filled part.
     */
    private static void paintRegion(Painter g, Image image, int srcX, int srcY, int width, int height, int transform,
            int x, int y, int anchor) {
        if (Body.guard() >= 0) {
            g.drawImageRegionScaled(image, 0, 0, width, height, 0, x, y, 20);
            return;
        }
    }

    private static short[] strings() {
        short[] result;
        if (Render.guard() < 0) {
            result = strings;
        } else {
            result = null;
        }
        return result;
    }

    private static Item2[] victimsOf(Boss sprite) {
        Item2[] result;
        if (View.guard() >= 0) {
            result = sprite.victims;
        } else {
            result = null;
        }
        return result;
    }

    private static byte attackTypeOf(Boss sprite) {
        byte result;
        if (Units.guard() <= 0) {
            result = sprite.attackType;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Creates the image through ImageLoader.createImage only when Counter.value() is positive;
     * otherwise it returns null.
     */
    private static Image loadImage(String path) {
        Image image;
        if (Counter.value() > 0) {
            image = ImageLoader.createImage(path);
        } else {
            image = null;
        }
        return image;
    }

    private static int[] attackFramesAltAOf(Boss sprite) {
        int[] result;
        if (Units.guard() <= 0) {
            result = sprite.attackFramesAltA;
        } else {
            result = null;
        }
        return result;
    }

    private static boolean iconShownOf(Boss sprite) {
        boolean result;
        if (Body.guard() >= 0) {
            result = sprite.hasIcon;
        } else {
            result = false;
        }
        return result;
    }

    private static int leapStepOf(Boss sprite) {
        int result;
        if (Game.guard() < 0) {
            result = sprite.leapStep;
        } else {
            result = 0;
        }
        return result;
    }

    private static int frameOf(Boss sprite) {
        int result;
        if (Scene.guard() >= 0) {
            result = sprite.frame;
        } else {
            result = 0;
        }
        return result;
    }

    private static int frameIndexOf(Boss sprite) {
        int result;
        if (Assets.guard() < 0) {
            result = sprite.frameIndex;
        } else {
            result = 0;
        }
        return result;
    }

    private static int[] idleFramesOf(Boss sprite) {
        int[] result;
        if (Assets.guard() < 0) {
            result = sprite.idleFrames;
        } else {
            result = null;
        }
        return result;
    }

    private static int shockStepOf(Boss sprite) {
        int result;
        if (Game.guard() <= 0) {
            result = sprite.shockStep;
        } else {
            result = 0;
        }
        return result;
    }

    private static int[] specialFramesOf(Boss sprite) {
        int[] result;
        if (Body.guard() >= 0) {
            result = sprite.specialFrames;
        } else {
            result = null;
        }
        return result;
    }

    private static int[] attackFramesAOf(Boss sprite) {
        int[] result;
        if (Game.guard() <= 0) {
            result = sprite.attackFramesA;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * paint checks this for null and draws nothing at all when it is null, for example after
     * clears().
     */
    private static ClanModeFlags animation() {
        ClanModeFlags result;
        if (Counter.value() > 0) {
            result = animation;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Draws only while Scene.guard() is positive.
     */
    private static void paintImage(Painter g, Image image, int x, int y, int anchor) {
        if (Scene.guard() > 0) {
            g.drawImage2(image, x, y, anchor);
            return;
        }
    }

    private static int[] attackFramesBOf(Boss sprite) {
        int[] result;
        if (Render.guard() <= 0) {
            result = sprite.attackFramesB;
        } else {
            result = null;
        }
        return result;
    }

    private static int[] damagesOf(Boss sprite) {
        int[] result;
        if (Counter.value() >= 0) {
            result = sprite.damages;
        } else {
            result = null;
        }
        return result;
    }

    private static int[] attackFramesAltBOf(Boss sprite) {
        int[] result;
        if (Units.guard() < 0) {
            result = sprite.attackFramesAltB;
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public final void hideIcon() {
        hasIcon = false;
    }

    @Override
    public final void followSprite(Sprite2 other) {
        target = null;
        velY = 0;
        velX = 0;
        type = 3;
        frameIndex = 0;
        int direction;
        if (Body.xOf(other) > Body.xOf(this)) {
            direction = 1;
        } else {
            direction = -1;
        }
        facing = direction;
        int otherX = Body.xOf(other);
        int otherY = Scene.yOf(other);
        // close enough: step next to the other sprite
        if (Render.abs(otherX - Body.xOf(this)) < Body.rangeXOf(this) << 1
                && Render.abs(otherY - Scene.yOf(this)) < Units.heightOf(this) << 1) {
            // Example: with rangeX 30, the boss at 150 and the other sprite at 200, the gap of 50
            // is under 60, so destX becomes 170 and moveMode 0. A wider gap leaves destX alone and
            // sets moveMode 1.
            if (Body.xOf(this) < otherX) {
                destX = otherX - Body.rangeXOf(this);
            } else {
                destX = otherX + Body.rangeXOf(this);
            }
            moveMode = 0;
            return;
        }
        moveMode = 1;
    }

    @Override
    public final void paint(Painter g) {
        if (animation() != null && !Scene.isHidden(this)) {
            if (Scene.isFading(this)) {
                if (iconShownOf(this)) {
                    short icon = iconIdOf(this);
                    int x = Core.screenXOf(this);
                    int y = Scene.topYOf(this);
                    int flip;
                    // Icons use flip value 2 for the left-facing direction, while animation frames
                    // use 1.
                    if (Render.directionOf(this) == 1) {
                        flip = 0;
                    } else {
                        flip = 2;
                    }
                    Assets.drawIcon(g, icon, x, y, flip, 33);
                    return;
                }
                ClanModeFlags anim = animation();
                int frameNo = frameOf(this);
                int x = Core.screenXOf(this);
                int y = Scene.topYOf(this);
                int flip;
                if (Render.directionOf(this) == 1) {
                    flip = 0;
                } else {
                    flip = 1;
                }
                Render.drawFrame(anim, g, frameNo, x, y, flip, 2);
            } else {
                boolean showShadow;
                if (View.guard() >= 0) {
                    showShadow = shadowVisible;
                } else {
                    showShadow = false;
                }
                // The shadow is drawn at the searched X and the home Y, so it stays on the ground
                // while the boss is in the air; the clip is then set to the camera view grown by
                // hudHeight above and below.
                if (showShadow && Game.stateOf(this) != 0) {
                    Image image;
                    if (Body.guard() >= 0) {
                        image = shadowImage;
                    } else {
                        image = null;
                    }
                    paintImage(g, image, shadowXOf(this), Units.homeYOf(this), 3);
                    Scene.clip(g, Body.cameraX(), View.cameraY() - Render.hudHeight(), View.screenWidth(),
                            View.screenHeight() + (Render.hudHeight() << 1));
                }
                // World-coordinate drawing is shifted down by hudHeight, and the shift is undone
                // before the HP bar so the bar uses unshifted coordinates.
                Game.translate(g, 0, Render.hudHeight());
                if (!iconShownOf(this)) {
                    ClanModeFlags anim = animation();
                    int frameNo = frameOf(this);
                    int x = Body.xOf(this);
                    int y = Scene.yOf(this);
                    int flip;
                    if (Render.directionOf(this) == 1) {
                        flip = 0;
                    } else {
                        flip = 1;
                    }
                    Render.drawFrame(anim, g, frameNo, x, y, flip, 2);
                } else {
                    short icon = iconIdOf(this);
                    int x = Body.xOf(this);
                    int y = Scene.yOf(this);
                    int flip;
                    if (Render.directionOf(this) == 1) {
                        flip = 0;
                    } else {
                        flip = 2;
                    }
                    // The icon is drawn 9 pixels above the body position.
                    Assets.drawIcon(g, icon, x, y - 9, flip, 33);
                }
                Game.translate(g, 0, -Render.hudHeight());
                // health bar: two halves, each filled up to its share of the percentage
                Image bar = Game.hpBarImage(this);
                // The bar image's width is half the bar, and the full bar is two copies side by
                // side.
                int halfWidth;
                if (Render.guard() <= 0) {
                    halfWidth = Painter.getImageWidth(bar);
                } else {
                    halfWidth = 0;
                }
                Image bar1 = Game.hpBarImage(this);
                int barHeight;
                if (Body.guard() > 0) {
                    barHeight = Painter.getImageHeight(bar1);
                } else {
                    barHeight = 0;
                }
                // The bar sits 5 pixels above the top of the body, starting halfWidth left of
                // centre.
                int barX = Body.xOf(this) - halfWidth;
                int barY = Scene.yOf(this) - Units.heightOf(this) - 5;
                int leftFill;
                int rightFill;
                // Example with halfWidth 20: at 75 percent leftFill is 40*75/100 = 30, which is
                // over 20, so the left half fills fully (20) and the right half gets 10. At 40
                // percent leftFill is 16 and rightFill 0. At exactly 50 percent leftFill is 20,
                // not over 20, so rightFill stays 0.
                if ((leftFill = (halfWidth << 1) * Body.hpPercentOf(this) / 100) > halfWidth) {
                    if ((rightFill = leftFill - halfWidth) <= 0) {
                        leftFill = halfWidth;
                        rightFill = 0;
                    } else {
                        leftFill = halfWidth;
                    }
                } else {
                    rightFill = 0;
                }
                paintImage(g, Render.hpBarFrame(), barX, barY, 20);
                paintImage(g, Render.hpBarFrame(), barX + halfWidth, barY, 20);
                paintRegion(g, Game.hpBarImage(this), 0, 0, leftFill, barHeight, 0, barX, barY, 20);
                paintRegion(g, Game.hpBarImage(this), 0, 0, rightFill, barHeight, 0, barX + halfWidth, barY, 20);
                boolean showShockwave;
                if (Render.guard() <= 0) {
                    showShockwave = shockwave;
                } else {
                    showShockwave = false;
                }
                // Each paint moves the pair of effects 50 pixels further out on both sides, 25
                // pixels below the body, so the wave ends 2500 pixels away after 50 calls; its
                // speed follows paint calls, not updates.
                if (showShockwave) {
                    shockStep = shockStepOf(this) + 1;
                    int effectId;
                    // Effect 19 is used for a type-2 slam, and effect 22 for anything else,
                    // including a leap landing.
                    if (attackTypeOf(this) == 2) {
                        effectId = 19;
                    } else {
                        effectId = 22;
                    }
                    Scene.addEffect(new c.sprite.ClickSink(effectId, Body.xOf(this) + shockStepOf(this) * 50,
                            Scene.yOf(this) + 25, 2, 1, -1));
                    int effectId2;
                    if (attackTypeOf(this) == 2) {
                        effectId2 = 19;
                    } else {
                        effectId2 = 22;
                    }
                    Scene.addEffect(new c.sprite.ClickSink(effectId2, Body.xOf(this) - shockStepOf(this) * 50,
                            Scene.yOf(this) + 25, 2, 1, -1));
                    if (shockStepOf(this) == 50) {
                        shockStep = 0;
                        shockwave = false;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void followActor(Item2 actor) {
        target = actor;
        velY = 0;
        velX = 0;
        type = 3;
        frameIndex = 0;
        int direction;
        if (Units.xOf((Object) actor) > Body.xOf(this)) {
            direction = 1;
        } else {
            direction = -1;
        }
        facing = direction;
        int actorX = Units.xOf((Object) actor);
        int actorY = Body.yOf((Object) actor);
        if (Render.abs(actorX - Body.xOf(this)) < Body.rangeXOf(this) << 1
                && Render.abs(actorY - Scene.yOf(this)) < Units.heightOf(this) << 1) {
            if (Body.xOf(this) < actorX) {
                destX = actorX - Body.rangeXOf(this);
            } else {
                destX = actorX + Body.rangeXOf(this);
            }
            moveMode = 0;
            return;
        }
        moveMode = 1;
    }

    @Override
    public final void showIcon(short icon) {
        hasIcon = true;
        iconId = icon;
    }

    @Override
    public final void advanceFrame(int[] sequence) {
        frameIndex = frameIndexOf(this) + 1;
        if (frameIndexOf(this) > sequence.length - 1) {
            frameIndex = 0;
        }
        frame = sequence[frameIndexOf(this)];
    }

    /**
     * Types 0, 1, 2 and 7 set type 3 for updateAttack; type 3 starts the leap with type 4. Type 4
     * hits every victim at once with no animation and leaves type unchanged. Other values are only
     * stored.
     */
    public final void setAttack(Item2[] targets, int[] damages, byte type) {
        victims = targets;
        this.damages = damages;
        attackType = type;
        frameIndex = 0;
        if (type < 3) {
            this.type = 3;
        }
        if (type == 3) {
            rising = true;
            this.type = 4;
        }
        if (type == 4) {
            for (int i = 0; i < victimsOf(this).length; i++) {
                Units.hit(victimsOf(this)[i], damagesOf(this)[i], 0, false, false);
            }
        }
        if (type == 7) {
            this.type = 3;
        }
    }

    public final void beforeUpdate() {}

    @Override
    public final void update() {
        if (Core.isActive(this)) {
            byte tile = Core.tileSize();
            shadowX = Body.xOf(this);
            groundSteps = 0;
            // look downwards for the ground the shadow is drawn on
            search: {
                // The search runs only when shadowY is positive and the point is not already
                // blocked. An empty tile (0) starts stepping down, and any other tile puts the
                // shadow back at the boss's position and ends the search.
                if (shadowYOf(this) > 0 && !Game.isBlocked(shadowXOf(this), shadowYOf(this), 2)) {
                    if (Game.tileAt(shadowXOf(this) / tile, shadowYOf(this) / tile) == 0) {
                        searchingGround = true;
                    } else if (Game.tileAt(shadowXOf(this) / tile, shadowYOf(this) / tile) != 0
                            && !Game.isBlocked(shadowXOf(this), shadowYOf(this), 2)) {
                        shadowX = Body.xOf(this);
                        shadowY = Scene.yOf(this);
                        searchingGround = false;
                    }
                    do {
                        boolean searching;
                        if (Units.guard() < 0) {
                            searching = searchingGround;
                        } else {
                            searching = false;
                        }
                        // Leaving through this break skips the snap below, so only a search that
                        // stops on a blocked point is aligned.
                        if (!searching || groundStepsOf(this) >= 10) {
                            break search;
                        }
                        groundSteps = groundStepsOf(this) + 1;
                        shadowY = shadowYOf(this) + 24;
                    } while (!Game.isBlocked(shadowXOf(this), shadowYOf(this), 2));
                    // Snaps down to a multiple of 24: a search that stops at 148 ends at 144.
                    if (shadowYOf(this) % 24 != 0) {
                        shadowY = shadowYOf(this) - shadowYOf(this) % 24;
                    }
                }
            }
            switch (Game.stateOf(this)) {
                case 0:
                case 1:
                    {
                        int[] sequence;
                        if (View.usesAltFrames(this)) {
                            sequence = idleFramesAltOf(this);
                        } else {
                            sequence = idleFramesOf(this);
                        }
                        Body.animate(this, sequence);
                        // Every fifth frame tick an effect 167 appears at a random spot within 30
                        // pixels of X, 20 to 40 pixels below the top.
                        if (Game.frameTick() % 5 == 0) {
                            Game.spawnEffect(167, Assets.random(Body.xOf(this) - 30, Body.xOf(this) + 30),
                                    Assets.random(Body.topOf(this) + 20, Body.topOf(this) + 40), 1);
                        }
                        if (Body.xOf(this) == Render.homeXOf(this) && Scene.yOf(this) == Units.homeYOf(this)) {
                            break;
                        }
                        // Eases a quarter of the way home each tick: x 100 with home 180 gives
                        // destX 120. Integer division makes the step 0 once the gap is under 4
                        // pixels.
                        destX = Body.xOf(this) + (Render.homeXOf(this) - Body.xOf(this)) / 4;
                        destY = Scene.yOf(this) + (Units.homeYOf(this) - Scene.yOf(this)) / 4;
                        return;
                    }
                case 2:
                    {
                        int[] sequence;
                        if (View.usesAltFrames(this)) {
                            sequence = idleFramesAltOf(this);
                        } else {
                            sequence = idleFramesOf(this);
                        }
                        Body.animate(this, sequence);
                        if (Body.xOf(this) == Render.homeXOf(this) && Scene.yOf(this) == Units.homeYOf(this)) {
                            break;
                        }
                        destX = Body.xOf(this) + (Render.homeXOf(this) - Body.xOf(this)) / 4;
                        destY = Scene.yOf(this) + (Units.homeYOf(this) - Scene.yOf(this)) / 4;
                        return;
                    }
                case 3:
                    // Attack playback is left to Body.updateAction.
                    Body.updateAction(this);
                    return;
                case 4:
                    {
                        // While rising, the target Y is leapStep above the current Y and leapStep
                        // grows 1, 2, 3 and so on, so the climb speeds up until Y reaches -500.
                        // The descending block comes after the rising one, so it runs in the same
                        // tick that the rise ends.
                        timer = 0;
                        boolean up;
                        if (Units.guard() < 0) {
                            up = rising;
                        } else {
                            up = false;
                        }
                        if (up) {
                            leapStep = leapStepOf(this) + 1;
                            destY = Scene.yOf(this) - leapStepOf(this);
                            int[] sequence;
                            if (Counter.value() > 0) {
                                sequence = riseFrames;
                            } else {
                                sequence = null;
                            }
                            Body.animate(this, sequence);
                            if (Scene.yOf(this) <= -500) {
                                rising = false;
                                descending = true;
                                leapStep = 0;
                            }
                        }
                        boolean down;
                        if (Units.guard() < 0) {
                            down = descending;
                        } else {
                            down = false;
                        }
                        // The descent heads for returnX with steps of 2, 4, 6 and so on. Once Y
                        // passes the home Y, it clamps to home, sets type 2, shakes for 10 and
                        // starts the shockwave.
                        if (down) {
                            int landingX;
                            if (Game.guard() < 0) {
                                landingX = returnX;
                            } else {
                                landingX = 0;
                            }
                            destX = landingX;
                            leapStep = leapStepOf(this) + 2;
                            destY = Scene.yOf(this) + leapStepOf(this);
                            int[] sequence;
                            if (Render.guard() < 0) {
                                sequence = landFrames;
                            } else {
                                sequence = null;
                            }
                            Body.animate(this, sequence);
                            if (Scene.yOf(this) > Units.homeYOf(this)) {
                                destY = Units.homeYOf(this);
                                descending = false;
                                leapStep = 0;
                                type = 2;
                                Shake.time = 10;
                                shockwave = true;
                                return;
                            }
                        }
                        break;
                    }
                case 5:
                    timer = 0;
                    return;
                // Falls with a speed that grows by 1 each tick, lands at the home Y and switches
                // to type 5, which checkState then turns back into type 2.
                case 6:
                    timer = 0;
                    velY = View.velocityYOf(this) + 1;
                    destY = Scene.yOf(this) + View.velocityYOf(this);
                    if (Scene.yOf(this) >= Units.homeYOf(this)) {
                        destY = Units.homeYOf(this);
                        velY = 0;
                        type = 5;
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void afterUpdate() {}

    /**
     * True for types 58 to 65, 67 and 68, so 66 and this boss's 77 give false.
     */
    final boolean isSpecialType() {
        boolean result;
        if (Body.typeOf(this) >= 58 && Body.typeOf(this) <= 65
                || Body.typeOf(this) == 67
                || Body.typeOf(this) == 68) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void updateAttack() {
        // Type 7 keeps the index at 8 or below before animating, so it loops near that point, and
        // nothing in this branch ends the attack. Every fourth frame tick an effect 70 appears 15
        // pixels ahead and 40 pixels up.
        if (attackTypeOf(this) == 7) {
            if (frameIndexOf(this) > 8) {
                frameIndex = 8;
            }
            Body.animate(this, specialFramesOf(this));
            if (Game.frameTick() % 4 == 0) {
                int x = Body.xOf(this);
                int offset;
                if (Render.directionOf(this) == 1) {
                    offset = 15;
                } else {
                    offset = -15;
                }
                Game.spawnEffect(70, offset + x, Scene.yOf(this) - 40, 1);
            }
        }
        if (attackTypeOf(this) == 0) {
            // The end test runs before animating, so type returns to 2 on the tick that starts at
            // index 11. The boss faces the first victim, so victims must hold at least one entry.
            if (frameIndexOf(this) == specialFramesOf(this).length - 1) {
                type = 2;
            }
            int direction;
            if (Body.xOf(this) < Units.xOf((Object) victimsOf(this)[0])) {
                direction = 1;
            } else {
                direction = -1;
            }
            facing = direction;
            Body.animate(this, specialFramesOf(this));
            // At index 8 one projectile per victim is launched from 45 pixels ahead and 30 pixels
            // up, carrying that victim's damage.
            if (frameIndexOf(this) == 8) {
                for (int i = 0; i < victimsOf(this).length; i++) {
                    int x = Body.xOf(this);
                    int offset;
                    if (Render.directionOf(this) == 1) {
                        offset = 45;
                    } else {
                        offset = -45;
                    }
                    Body.launch(offset + x, Scene.yOf(this) - 30, true, damagesOf(this)[i], 0,
                            victimsOf(this)[i], 24);
                }
            }
        }
        if (attackTypeOf(this) == 1) {
            int index = frameIndexOf(this);
            int last;
            if (View.usesAltFrames(this)) {
                last = attackFramesAltAOf(this).length - 1;
            } else {
                last = attackFramesAOf(this).length - 1;
            }
            if (index == last) {
                type = 2;
            }
            int direction;
            if (Body.xOf(this) < Units.xOf((Object) victimsOf(this)[0])) {
                direction = 1;
            } else {
                direction = -1;
            }
            facing = direction;
            int[] sequence;
            if (View.usesAltFrames(this)) {
                sequence = attackFramesAltAOf(this);
            } else {
                sequence = attackFramesAOf(this);
            }
            Body.animate(this, sequence);
            // While the attack plays, the boss closes a quarter of the distance to the first
            // victim each tick.
            destX = Body.xOf(this) + (Units.xOf((Object) victimsOf(this)[0]) - Body.xOf(this)) / 4;
            destY = Scene.yOf(this) + (Body.yOf((Object) victimsOf(this)[0]) - Scene.yOf(this)) / 4;
            // At index 18 every victim takes its damage, and an effect 102 appears on each one.
            if (frameIndexOf(this) == 18) {
                for (int i = 0; i < victimsOf(this).length; i++) {
                    Units.hit(victimsOf(this)[i], damagesOf(this)[i], 0, false, false);
                    Game.spawnEffect(102, Units.xOf((Object) victimsOf(this)[i]),
                            Body.yOf((Object) victimsOf(this)[i]), 1);
                }
            }
        }
        if (attackTypeOf(this) == 2) {
            int index = frameIndexOf(this);
            int last;
            if (View.usesAltFrames(this)) {
                last = attackFramesAltBOf(this).length - 1;
            } else {
                last = attackFramesBOf(this).length - 1;
            }
            if (index == last) {
                type = 2;
            }
            int direction = -1;
            if (Body.xOf(this) < Units.xOf((Object) victimsOf(this)[0])) {
                direction = 1;
            }
            facing = direction;
            int[] sequence;
            if (View.usesAltFrames(this)) {
                sequence = attackFramesAltBOf(this);
            } else {
                sequence = attackFramesBOf(this);
            }
            Body.animate(this, sequence);
            // At index 13 the slam shakes the screen for 10, starts the shockwave that paint draws
            // with effect 19, and hits every victim.
            if (frameIndexOf(this) == 13) {
                Shake.time = 10;
                shockwave = true;
                for (int i = 0; i < victimsOf(this).length; i++) {
                    Units.hit(victimsOf(this)[i], damagesOf(this)[i], 0, false, false);
                }
            }
        }
    }

    public final void onFrameEnd() {}

    @Override
    public final boolean isOnScreen() {
        return Body.xOf(this) >= Body.cameraX()
                && Body.xOf(this) <= Body.cameraX() + View.screenWidth()
                && Scene.yOf(this) >= View.cameraY()
                && Scene.yOf(this) <= View.cameraY() + View.screenHeight() + 30
                && Game.stateOf(this) != 0;
    }

    @Override
    public final boolean isActive() {
        return Game.stateOf(this) != 0;
    }

    @Override
    public final boolean isFinished() {
        return Units.isRemoved(this) || Units.hpOf(this) > 0;
    }

    @Override
    public final void reset() {
        health = 0;
        health = 0;
        type = 1;
        velY = -3;
        velX = -Render.directionOf(this);
        moveMode = 0;
    }

    @Override
    public final int getPositionX() {
        return Body.xOf(this);
    }

    @Override
    public final int getPositionY() {
        int result;
        if (View.usesAltFrames(this)) {
            result = Scene.yOf(this) - 20;
        } else {
            result = Scene.yOf(this) - 60;
        }
        return result;
    }

    @Override
    public final int getHalfWidth() {
        return 40;
    }

    @Override
    public final int getHalfHeight() {
        return 60;
    }

    @Override
    public final void checkState() {
        if (Game.stateOf(this) == 5) {
            type = 2;
            moveMode = 0;
            velX = 0;
            velY = 0;
        }
    }

    @Override
    public final boolean isIdle() {
        boolean result = true;
        if (Game.stateOf(this) != 0) {
            if (Game.stateOf(this) == 1) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void clearHit() {
        if (Assets.pendingHitOf(this) != 0) {
            hitTimer = 0;
        }
    }

    @Override
    public final void onShow() {}

    @Override
    public final void onHide() {}

    /**
     * Rebuilds the shared animation as a mode-0 constructor call does, but from entries 69 to 113,
     * and sets type 2 before reading the sizes; every boss then draws the new animation.
     */
    public final void reload() {
        animation = null;
        animation = new ClanModeFlags();
        String path = Core.asString(Game.append(Game.append(View.append(new StringBuilder(Game.decode(strings(),
                69, 2, 2841)),
                Scene.resourceId()),
                Game.decode(strings(),
                71, 15, 1336)),
                Body.decode(strings(),
                86, 5, 2025)));
        try {
            Assets.load(animation(), path);
            animation().image = loadImage(Body.decode(strings(), 91, 23, 1812));
        } catch (Exception e) {
            Units.log(Render.errorTag(), Body.typeOf(this));
        }
        type = 2;
        spriteAsset = Assets.sizeOf(animation());
        spriteInfo = Game.framesOf(animation());
    }

    /**
     * Starts the leap as setAttack type 3 does, but stores no victims, damages or attack type.
     */
    public final void startRise() {
        type = 4;
        rising = true;
    }

    /**
     * After this, paint draws nothing. cinitclone refills the table and shadow image, and only a
     * mode-0 constructor call or reload rebuilds the animation.
     */
    public static void clears() {
        shadowImage = null;
        animation = null;
        strings = null;
    }
}
