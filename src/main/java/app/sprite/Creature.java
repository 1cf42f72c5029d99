/*
 * Defines a combat creature sprite that, on each update, tracks a shadow position on the ground
 * below it, follows its state (walking home, dying, falling, landing), and drives three attack
 * animations whose key frames damage or shoot at a list of targets. One animation set, a shadow
 * image and an encoded string table are static and shared by every instance. They are filled when
 * the class loads and emptied by clears(). The constructor loads the animation from a path built
 * from decoded strings and the current level. paint draws the body, shadow and a two-half health
 * bar from the state that update and updateAttack leave behind. startAttack must supply targets
 * and damages before updateAttack runs.
 */
package app.sprite;

import c.Static;
import c.engine.Engine;
import c.engine.core.Actors;
import c.engine.core.Animator;
import app.sprite.Camera;
import c.engine.core.Stage;
import c.engine.core.World;
import app.main2.Combat;
import app.main2.Game;
import app.main2.Text;
import c.render.Painter;
import game.sprite.ClanModeFlags;
import game.sprite.Item2;
import game.sprite.Sprite2;

import javax.microedition.lcdui.Image;

public final class Creature extends Sprite2 {

    /**
     * Shared by all instances; paint draws it at the ground position found by update's downward
     * search.
     */
    private static Image shadowImage;
    /**
     * A single animation set for the whole class; each constructor replaces it, so every Creature
     * draws with the set loaded most recently.
     */
    private static ClanModeFlags animation;
    /**
     * Encoded text table read in back-to-back slices (0–24, 24–55, 55–57, 57–72, 72–77, 77–100) by
     * the decode calls in cinitclone and the constructor.
     */
    private static short[] strings;

    /**
     * Copies of the current position, recorded by attack types 0 and 2 while they run.
     */
    public int posX;
    public int posY;
    /**
     * Ground point below the creature where the shadow is drawn; update recomputes it every active
     * tick.
     */
    private int groundX;
    private int groundY;
    /**
     * True while update is still stepping groundY down in search of a solid cell.
     */
    private boolean seekingGround;
    /**
     * Number of 24-pixel steps taken in the current search, capped at 10.
     */
    private int groundSearchSteps;
    private boolean shadowEnabled = true;
    /**
     * Position in the active frame-sequence array; advanceFrame wraps it back to 0 past the end.
     */
    private int frameIndex;
    /**
     * Animation frame number picked from a sequence array by advanceFrame and drawn by paint.
     */
    private int currentFrame;
    private boolean landed;
    private int effectStep;
    /**
     * Parallel to damages: entry i of targets receives damages[i], so damages must be at least as
     * long as targets.
     */
    private Item2[] targets;
    private int[] damages;
    /**
     * Selects the attack in updateAttack: 0 hits in place while closing in, 1 fires projectiles, 2
     * is the 21-step attack that hits on step 12.
     */
    private byte attackType;
    /**
     * Each pose repeats three times (six for moves), so one frame stays up for three advances; for
     * example attackFrames0 shows frame 7 on indices 3 to 5.
     */
    private int[] moveFrames = new int[]{0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1};
    private int[] attackFrames0 = new int[]{0, 0, 0, 7, 7, 7, 8, 8, 8, 9, 9, 9};
    private int[] attackFrames1 = new int[]{0, 0, 0, 10, 10, 10, 11, 11, 11, 12, 12, 12};
    /**
     * Holds 21 entries, so attack type 2 ends at index 20, after its hit on index 12.
     */
    private int[] attackFrames2 = new int[]{4, 4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1};
    private int[] spareFrames = new int[]{6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1};
    private boolean effectActive;

    static {
        Static.regClass(96);
        // Runs when the class loads. After clears() empties the statics, this must run again
        // before any instance loads or draws.
        cinitclone();
    }

    public static void cinitclone() {
        strings = new short[]{2866, 2928, 2940, 2932, 2931, 2900, 2928, 2940, 2938, 2936, 2866, 2926, 2933, 2940, 2937, 2930, 2922, 2911, 2932, 2938, 2867, 2925, 2931, 2938, 910, 972, 960, 968, 975, 1000, 972, 960, 966, 964, 910, 972, 984, 1013, 964, 985, 981, 980, 979, 964, 915, 965, 972, 974, 963, 1001, 1009, 911, 977, 975, 966, 2994, 3045, 2039, 1981, 1982, 1982, 1981, 1979, 1964, 1980, 1977, 1964, 1977, 2039, 2025, 2024, 2017, 770, 841, 844, 857, 844, 1117, 1047, 1044, 1044, 1047, 1041, 1030, 1046, 1043, 1030, 1043, 1117, 1091, 1090, 1099, 1117, 1051, 1055, 1045, 1116, 1026, 1052, 1045};
        // Decodes slice 0–24 as a resource name and keeps the loaded image as the shadow;
        // loadImage returns null unless Camera.getCount() is positive.
        shadowImage = loadImage(Game.decode(getStrings(), 0, 24, 2845));
        loadImage(Engine.decode(getStrings(), 24, 31, 929));
    }

    /**
     * The x coordinate is shifted right by 20 before it seeds both destX and posX. For example s =
     * 100 places the creature at 120, while s1 sets current, target and origin y.
     */
    public Creature(int i, short s, short s1, int i1, int i2) {
        this.typeId = i;
        int i3 = s + 20;
        this.destX = i3;
        this.posX = i3;
        this.destY = s1;
        this.posY = s1;
        this.originY = s1;
        this.health = i1;
        this.attribute = i2;
        this.reach = 72;
        this.maxHealth = 100;
        // Registers before the shared animation is rebuilt, so the Stage holds the instance even
        // if loading below fails.
        Stage.register(this);
        animation = null;
        animation = new ClanModeFlags();
        // Builds the animation path from a decoded prefix, the current level number and two
        // decoded suffixes, so each level loads its own data.
        String s2 = Engine.build(Game.append(Game.append(
                Camera.append(new StringBuilder(Text.decode(getStrings(), 55, 2, 2973)), World.getLevel()),
                Combat.decode(getStrings(), 57, 15, 2008)),
                Camera.decode(getStrings(), 72, 5, 813)));
        try {
            Animator.load(getAnimation(), s2);
            ClanModeFlags animationSet = getAnimation();
            String s3 = Combat.decode(getStrings(), 77, 23, 1138);
            Image image;
            // Attaches the image only when at least one level exists; otherwise the animation's
            // image is set to null.
            if (World.getLevelCount() > 0) {
                image = Controller.createImage(s3);
            } else {
                image = null;
            }
            animationSet.image = image;
        } catch (Exception e) {
            // Any exception from loading is passed to Combat along with the sprite list and this
            // creature's kind; construction then goes on.
            Combat.onLoadFailed(Stage.getSprites(), Actors.kindOf(this));
        }
        // Reads frame count and frame data from whatever the shared animation holds now, even
        // after a failed load.
        this.spriteAsset = Animator.frameCountOf(getAnimation());
        this.spriteInfo = Game.frameDataOf(getAnimation());
        this.type = 2;
    }

    /**
     * The private getters below all follow one pattern: each returns its field only while a global
     * condition holds (here Stage.getFrameTime() is at most 0), and otherwise null, 0 or false.
     */
    private static int[] getAttackFrames0(Creature self) {
        int[] is;
        if (Stage.getFrameTime() <= 0) {
            is = self.attackFrames0;
        } else {
            is = null;
        }
        return is;
    }

    private static int[] getAttackFrames1(Creature self) {
        int[] is;
        if (Actors.getTick() > 0) {
            is = self.attackFrames1;
        } else {
            is = null;
        }
        return is;
    }

    private static ClanModeFlags getAnimation() {
        ClanModeFlags animationSet;
        if (Actors.getTick() >= 0) {
            animationSet = animation;
        } else {
            animationSet = null;
        }
        return animationSet;
    }

    private static Image loadImage(String s) {
        Image image;
        if (Camera.getCount() > 0) {
            image = Controller.loadImage(s);
        } else {
            image = null;
        }
        return image;
    }

    private static int[] getMoveFrames(Creature self) {
        int[] is;
        if (Text.getMode() >= 0) {
            is = self.moveFrames;
        } else {
            is = null;
        }
        return is;
    }

    private static int getGroundSearchSteps(Creature self) {
        int i;
        if (Animator.getLoadState() < 0) {
            i = self.groundSearchSteps;
        } else {
            i = 0;
        }
        return i;
    }

    private static int[] getAttackFrames2(Creature self) {
        int[] is;
        if (World.getLevelCount() >= 0) {
            is = self.attackFrames2;
        } else {
            is = null;
        }
        return is;
    }

    private static byte getAttackType(Creature self) {
        byte b;
        if (Combat.getPhase() < 0) {
            b = self.attackType;
        } else {
            b = 0;
        }
        return b;
    }

    private static int getGroundX(Creature self) {
        int i;
        if (Camera.getCount() > 0) {
            i = self.groundX;
        } else {
            i = 0;
        }
        return i;
    }

    private static int getCurrentFrame(Creature self) {
        int i;
        if (Text.getMode() > 0) {
            i = self.currentFrame;
        } else {
            i = 0;
        }
        return i;
    }

    private static int getGroundY(Creature self) {
        int i;
        if (Text.getMode() >= 0) {
            i = self.groundY;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Draws only while Text.getMode() is positive. It uses just the source width and height (i2,
     * i3) and the destination point (i5, i6), always with anchor 20; the other arguments are
     * ignored.
     */
    private static void drawRegion(Painter g, Image image, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        if (Text.getMode() > 0) {
            g.drawImageRegionScaled(image, 0, 0, i2, i3, 0, i5, i6, 20);
            return;
        }
    }

    private static short getFixedFrame(Creature self) {
        short s;
        if (Animator.getLoadState() <= 0) {
            s = self.iconId;
        } else {
            s = 0;
        }
        return s;
    }

    private static Item2[] getTargets(Creature self) {
        Item2[] ts;
        if (Camera.getCount() > 0) {
            ts = self.targets;
        } else {
            ts = null;
        }
        return ts;
    }

    private static int getEffectStep(Creature self) {
        int i;
        if (Actors.getTick() >= 0) {
            i = self.effectStep;
        } else {
            i = 0;
        }
        return i;
    }

    private static void drawImage(Painter g, Image image, int i, int i1, int i2) {
        if (Combat.getPhase() <= 0) {
            g.drawImage2(image, i, i1, i2);
            return;
        }
    }

    private static boolean isUsingFixedFrame(Creature self) {
        boolean z;
        if (Animator.getLoadState() < 0) {
            z = self.hasIcon;
        } else {
            z = false;
        }
        return z;
    }

    private static short[] getStrings() {
        short[] ss;
        if (Camera.getCount() >= 0) {
            ss = strings;
        } else {
            ss = null;
        }
        return ss;
    }

    private static int[] getDamages(Creature self) {
        int[] is;
        if (World.getLevelCount() >= 0) {
            is = self.damages;
        } else {
            is = null;
        }
        return is;
    }

    private static int getFrameIndex(Creature self) {
        int i;
        if (Stage.getFrameTime() < 0) {
            i = self.frameIndex;
        } else {
            i = 0;
        }
        return i;
    }

    @Override
    public final void hideIcon() {
        this.hasIcon = false;
    }

    /**
     * Faces the other sprite and chooses how to approach it. If it lies within twice this
     * creature's range horizontally and twice its height vertically, destX is set to one range
     * short of it on the near side and moveMode becomes 0. Otherwise moveMode becomes 1. For
     * example, with a range of 72 and the other sprite 100 px to the right, 100 < 144, so destX =
     * other x − 72.
     */
    @Override
    public final void followSprite(Sprite2 other) {
        this.target = null;
        this.velY = 0;
        this.velX = 0;
        this.type = 3;
        this.frameIndex = 0;
        int i;
        if (Actors.xOf(other) > Actors.xOf(this)) {
            i = 1;
        } else {
            i = -1;
        }
        this.facing = i;
        int i1 = Actors.xOf(other);
        int i2 = World.yOf(other);
        if (Stage.abs(i1 - Actors.xOf(this)) < Actors.rangeOf(this) << 1
                && Stage.abs(i2 - World.yOf(this)) < Combat.heightOf(this) << 1) {
            if (Actors.xOf(this) < i1) {
                this.destX = i1 - Actors.rangeOf(this);
            } else {
                this.destX = i1 + Actors.rangeOf(this);
            }
            this.moveMode = 0;
            return;
        }
        this.moveMode = 1;
    }

    /**
     * Draws nothing while the shared animation is missing or the creature is hidden. Dead
     * creatures get only a body frame, drawn at screen coordinates. Living ones get a shadow, a
     * body drawn in world coordinates under a y-offset translation, and a health bar.
     */
    @Override
    public final void paint(Painter g) {
        if (getAnimation() != null && !World.isHidden(this)) {
            if (World.isDead(this)) {
                // With an icon set, the fixed icon frame replaces the animation, flipped with 2
                // rather than 1 when not facing right.
                if (isUsingFixedFrame(this)) {
                    short s = getFixedFrame(this);
                    int i = Engine.screenXOf(this);
                    int i1 = World.screenYOf(this);
                    int i2;
                    if (Stage.facingOf(this) == 1) {
                        i2 = 0;
                    } else {
                        i2 = 2;
                    }
                    Animator.drawFrame(g, s, i, i1, i2, 33);
                    return;
                }
                ClanModeFlags animationSet = getAnimation();
                int i = getCurrentFrame(this);
                int i1 = Engine.screenXOf(this);
                int i2 = World.screenYOf(this);
                int i3;
                if (Stage.facingOf(this) == 1) {
                    i3 = 0;
                } else {
                    i3 = 1;
                }
                Stage.drawFrame(animationSet, g, i, i1, i2, i3, 2);
            } else {
                Creature self = this;
                boolean z;
                if (Actors.getTick() > 0) {
                    z = self.shadowEnabled;
                } else {
                    z = false;
                }
                // The shadow is skipped in state 0. After drawing it, the clip is widened
                // vertically by the stage offset on both sides, so the translated body below is
                // not cut off.
                if (z && Game.stateOf(this) != 0) {
                    Image image;
                    if (Combat.getPhase() <= 0) {
                        image = shadowImage;
                    } else {
                        image = null;
                    }
                    drawImage(g, image, getGroundX(this), Combat.groundYOf(this), 3);
                    World.setClip(g, Actors.getViewX(), Camera.getViewY() - Stage.getOffsetY(),
                            Camera.getViewWidth(), Camera.getViewHeight() + (Stage.getOffsetY() << 1));
                }
                Game.translate(g, 0, Stage.getOffsetY());
                if (!isUsingFixedFrame(this)) {
                    ClanModeFlags animationSet = getAnimation();
                    int i = getCurrentFrame(this);
                    int i1 = Actors.xOf(this);
                    int i2 = World.yOf(this);
                    int i3;
                    if (Stage.facingOf(this) == 1) {
                        i3 = 0;
                    } else {
                        i3 = 1;
                    }
                    Stage.drawFrame(animationSet, g, i, i1, i2, i3, 2);
                } else {
                    short s = getFixedFrame(this);
                    int i = Actors.xOf(this);
                    int i1 = World.yOf(this);
                    int i2;
                    if (Stage.facingOf(this) == 1) {
                        i2 = 0;
                    } else {
                        i2 = 2;
                    }
                    // The fixed icon frame is raised 9 px above the animated body position.
                    Animator.drawFrame(g, s, i, i1 - 9, i2, 33);
                }
                Game.translate(g, 0, -Stage.getOffsetY());
                // health bar: two halves, each filled from the health percentage
                Image image = Game.healthBarOf((Sprite2) this);
                int i;
                if (World.getLevelCount() > 0) {
                    i = Painter.getImageWidth(image);
                } else {
                    i = 0;
                }
                // Each half of the bar is one image width w wide, and the bar starts w to the left
                // of the creature. Filled width = 2w·health/100 is split so the left half fills
                // first. For example, w = 20 at health 75 gives 30, so the left half is 20 and the
                // right 10; at health 40 it gives 16, so the left is 16 and the right 0.
                int i1 = i;
                Image image1 = Game.healthBarOf((Sprite2) this);
                int i2;
                if (Actors.getTick() > 0) {
                    i2 = Painter.getImageHeight(image1);
                } else {
                    i2 = 0;
                }
                int i3 = i2;
                int i4 = Actors.xOf(this) - i1;
                // The bar sits 5 px above the top of the creature's height.
                int i5 = World.yOf(this) - Combat.heightOf(this) - 5;
                int i6;
                int i7;
                if ((i6 = (i1 << 1) * Actors.healthOf(this) / 100) > i1) {
                    if ((i7 = i6 - i1) <= 0) {
                        i6 = i1;
                        i7 = 0;
                    } else {
                        i6 = i1;
                    }
                } else {
                    i7 = 0;
                }
                // Both half backgrounds are drawn first, so the filled regions painted next lie on
                // top of them.
                drawImage(g, Stage.getBarBackground(), i4, i5, 20);
                drawImage(g, Stage.getBarBackground(), i4 + i1, i5, 20);
                drawRegion(g, Game.healthBarOf((Sprite2) this), 0, 0, i6, i3, 0, i4, i5, 20);
                drawRegion(g, Game.healthBarOf((Sprite2) this), 0, 0, i7, i3, 0, i4 + i1, i5, 20);
                Creature owner = this;
                if (Combat.getPhase() <= 0) {
                    boolean z1 = owner.effectActive;
                }
                if (0 != 0) {
                    this.effectStep = getEffectStep(this) + 1;
                    int i8;
                    if (getAttackType(this) == 2) {
                        i8 = 19;
                    } else {
                        i8 = 22;
                    }
                    World.addEffect(new c.sprite.ClickSink(i8, Actors.xOf(this) + getEffectStep(this) * 50,
                            World.yOf(this) + 25, 2, 1, -1));
                    int i9;
                    if (getAttackType(this) == 2) {
                        i9 = 19;
                    } else {
                        i9 = 22;
                    }
                    World.addEffect(new c.sprite.ClickSink(i9, Actors.xOf(this) - getEffectStep(this) * 50,
                            World.yOf(this) + 25, 2, 1, -1));
                    if (getEffectStep(this) == 50) {
                        this.effectStep = 0;
                        this.effectActive = false;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void followActor(Item2 t) {
        this.target = t;
        this.velY = 0;
        this.velX = 0;
        this.type = 3;
        this.frameIndex = 0;
        int i;
        if (Combat.targetX((Object) t) > Actors.xOf(this)) {
            i = 1;
        } else {
            i = -1;
        }
        this.facing = i;
        int i1 = Combat.targetX((Object) t);
        int i2 = Actors.targetY((Object) t);
        if (Stage.abs(i1 - Actors.xOf(this)) < Actors.rangeOf(this) << 1
                && Stage.abs(i2 - World.yOf(this)) < Combat.heightOf(this) << 1) {
            if (Actors.xOf(this) < i1) {
                this.destX = i1 - Actors.rangeOf(this);
            } else {
                this.destX = i1 + Actors.rangeOf(this);
            }
            this.moveMode = 0;
            return;
        }
        this.moveMode = 1;
    }

    @Override
    public final void showIcon(short s) {
        this.hasIcon = true;
        this.iconId = s;
    }

    @Override
    public final void advanceFrame(int[] is) {
        this.frameIndex = getFrameIndex(this) + 1;
        if (getFrameIndex(this) > is.length - 1) {
            this.frameIndex = 0;
        }
        this.currentFrame = is[getFrameIndex(this)];
    }

    /**
     * Must be called before updateAttack, which reads targets[0] and indexes damages in step with
     * targets. Type 3 starts the attack state, and the frame index resets so hit frames are
     * counted from the start.
     */
    public final void startAttack(Item2[] ts, int[] is, byte b) {
        this.type = 3;
        this.targets = ts;
        this.damages = is;
        this.attackType = b;
        this.frameIndex = 0;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void update() {
        // Shadow search: starting from x and the last groundY, when the cell there is not solid it
        // walks down 24 px at a time, up to 10 steps, until a solid cell is found. The result is
        // then snapped to a 24-px row, e.g. 130 becomes 120.
        if (Engine.isActive(this)) {
            byte b = Engine.getTileSize();
            this.groundX = Actors.xOf(this);
            this.groundSearchSteps = 0;
            search: {
                // A groundY of 0 or below, or a solid cell already under it, skips the search and
                // keeps the previous ground point.
                if (getGroundY(this) > 0 && !Game.isSolidAt(getGroundX(this), getGroundY(this), 2)) {
                    // An empty tile starts a search. A non-empty but non-solid tile resets the
                    // ground point to the creature's own position and stops the search.
                    if (Game.tileAt(getGroundX(this) / b, getGroundY(this) / b) == 0) {
                        this.seekingGround = true;
                    } else if (Game.tileAt(getGroundX(this) / b, getGroundY(this) / b) != 0
                            && !Game.isSolidAt(getGroundX(this), getGroundY(this), 2)) {
                        this.groundX = Actors.xOf(this);
                        this.groundY = World.yOf(this);
                        this.seekingGround = false;
                    }
                    // step down one tile at a time, at most 10 times, until solid ground is found
                    do {
                        Creature self = this;
                        boolean z;
                        if (Camera.getCount() > 0) {
                            z = self.seekingGround;
                        } else {
                            z = false;
                        }
                        if (!z || getGroundSearchSteps(this) >= 10) {
                            // Leaving through this break exits the whole search block, so the snap
                            // to a 24-px row is skipped when the cap is hit or no search is
                            // running.
                            break search;
                        }
                        this.groundSearchSteps = getGroundSearchSteps(this) + 1;
                        this.groundY = getGroundY(this) + 24;
                    } while (!Game.isSolidAt(getGroundX(this), getGroundY(this), 2));
                    if (getGroundY(this) % 24 != 0) {
                        this.groundY = getGroundY(this) - getGroundY(this) % 24;
                    }
                }
            }
            // Each case reads the state from Game.stateOf. States 0–2 walk home, 3 dies, 4 and 5
            // clear the timer, and 6 falls to the ground.
            switch (Game.stateOf(this)) {
                case 0:
                case 1:
                    Actors.setAnimation(this, getMoveFrames(this));
                    // Every fifth tick, spawns effect 167 at a random point within 25 px of x and
                    // 10 to 30 px above y.
                    if (Game.getTicks() % 5 == 0) {
                        Game.spawnEffect(167,
                                Animator.random(Actors.xOf(this) - 25, Actors.xOf(this) + 25),
                                Animator.random(World.yOf(this) - 50 + 20, World.yOf(this) - 50 + 40), 1);
                    }
                    if (Actors.xOf(this) == Camera.homeXOf(this) && World.yOf(this) == Game.homeYOf(this)) {
                        break;
                    }
                    // Moves a quarter of the remaining distance each tick. For example, x = 100
                    // with home at 180 gives destX = 120, then 135, and so on.
                    this.destX = Actors.xOf(this) + (Camera.homeXOf(this) - Actors.xOf(this)) / 4;
                    this.destY = World.yOf(this) + (Game.homeYOf(this) - World.yOf(this)) / 4;
                    return;
                case 2:
                    Actors.setAnimation(this, getMoveFrames(this));
                    if (Actors.xOf(this) == Camera.homeXOf(this) && World.yOf(this) == Game.homeYOf(this)) {
                        break;
                    }
                    this.destX = Actors.xOf(this) + (Camera.homeXOf(this) - Actors.xOf(this)) / 4;
                    this.destY = World.yOf(this) + (Game.homeYOf(this) - World.yOf(this)) / 4;
                    return;
                case 3:
                    Actors.updateDying(this);
                    return;
                case 4: {
                    this.timer = 0;
                    Creature self = this;
                    if (Stage.getFrameTime() < 0) {
                        boolean z = self.landed;
                    }
                    return;
                }
                case 5:
                    this.timer = 0;
                    return;
                case 6:
                    this.timer = 0;
                    // Velocity grows by 1 each tick while falling. Once y reaches the ground y,
                    // destY is clamped there, velY is cleared, and type 5 is set; checkState later
                    // turns type 5 back to 2.
                    this.velY = Camera.velocityYOf(this) + 1;
                    this.destY = World.yOf(this) + Camera.velocityYOf(this);
                    if (World.yOf(this) >= Combat.groundYOf(this)) {
                        this.destY = Combat.groundYOf(this);
                        this.velY = 0;
                        this.type = 5;
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void postUpdate() {
    }

    /**
     * True for kinds 58–65, 67 and 68; kind 66 is left out.
     */
    final boolean hasSpecialKind() {
        boolean z;
        if (Actors.kindOf(this) >= 58 && Actors.kindOf(this) <= 65 || Actors.kindOf(this) == 67
                || Actors.kindOf(this) == 68) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void updateAttack() {
        if (getAttackType(this) == 0) {
            if (getFrameIndex(this) == getAttackFrames0(this).length - 1) {
                this.type = 2;
            }
            int i;
            if (Actors.xOf(this) < Combat.targetX((Object) getTargets(this)[0])) {
                i = 1;
            } else {
                i = -1;
            }
            this.facing = i;
            Actors.setAnimation(this, getAttackFrames0(this));
            this.destX = Actors.xOf(this) + (Combat.targetX((Object) getTargets(this)[0]) - Actors.xOf(this)) / 4;
            this.destY = World.yOf(this) + (Actors.targetY((Object) getTargets(this)[0]) - World.yOf(this)) / 4;
            this.posX = Actors.xOf(this);
            // Index 8 falls on frame 9 of attackFrames0. Each target is hit once with its own
            // damage, and effect 102 is spawned on it.
            if (getFrameIndex(this) == 8) {
                for (int i1 = 0; i1 < getTargets(this).length; i1++) {
                    Combat.hit(getTargets(this)[i1], getDamages(this)[i1], 0, false, false);
                    Game.spawnEffect(102, Combat.targetX((Object) getTargets(this)[i1]),
                            Actors.targetY((Object) getTargets(this)[i1]), 1);
                }
            }
        }
        if (getAttackType(this) == 1) {
            if (getFrameIndex(this) == getAttackFrames1(this).length - 1) {
                this.type = 2;
            }
            int i;
            if (Actors.xOf(this) < Combat.targetX((Object) getTargets(this)[0])) {
                i = 1;
            } else {
                i = -1;
            }
            this.facing = i;
            Actors.setAnimation(this, getAttackFrames1(this));
            // Fires one projectile per target from 45 px ahead of the creature in its facing
            // direction and 25 px up, each carrying that target's damage.
            if (getFrameIndex(this) == 8) {
                for (int i1 = 0; i1 < getTargets(this).length; i1++) {
                    int i2 = Actors.xOf(this);
                    int i3;
                    if (Stage.facingOf(this) == 1) {
                        i3 = 45;
                    } else {
                        i3 = -45;
                    }
                    Actors.spawnProjectile(i3 + i2, World.yOf(this) - 25, true, getDamages(this)[i1], 0,
                            getTargets(this)[i1], 24);
                }
            }
        }
        // Closes in horizontally only, a quarter of the gap per tick, and hits all targets on
        // index 12, where attackFrames2 shows frame 3.
        if (getAttackType(this) == 2) {
            if (getFrameIndex(this) == getAttackFrames2(this).length - 1) {
                this.type = 2;
            }
            int i = -1;
            if (Actors.xOf(this) < Combat.targetX((Object) getTargets(this)[0])) {
                i = 1;
            }
            this.facing = i;
            Actors.setAnimation(this, getAttackFrames2(this));
            this.destX = Actors.xOf(this) + (Combat.targetX((Object) getTargets(this)[0]) - Actors.xOf(this)) / 4;
            this.posX = Actors.xOf(this);
            this.posY = World.yOf(this);
            if (getFrameIndex(this) == 12) {
                for (int i1 = 0; i1 < getTargets(this).length; i1++) {
                    Combat.hit(getTargets(this)[i1], getDamages(this)[i1], 0, false, false);
                    Game.spawnEffect(102, Combat.targetX((Object) getTargets(this)[i1]),
                            Actors.targetY((Object) getTargets(this)[i1]), 1);
                }
            }
        }
    }

    public final void onAttackEnd() {
    }

    @Override
    public final boolean isOnScreen() {
        boolean z;
        if (Actors.xOf(this) < Actors.getViewX()) {
            z = false;
        } else {
            z = false;
            if (Actors.xOf(this) <= Actors.getViewX() + Camera.getViewWidth()) {
                z = false;
                if (World.yOf(this) >= Camera.getViewY()) {
                    z = false;
                    if (World.yOf(this) <= Camera.getViewY() + Camera.getViewHeight() + 30) {
                        z = false;
                        if (Game.stateOf(this) != 0) {
                            z = true;
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final boolean isActive() {
        boolean z;
        if (Game.stateOf(this) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean isFinished() {
        boolean z;
        if (!Combat.isBusy(this) && Combat.busyTimeOf(this) <= 0) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final void reset() {
        this.health = 0;
        this.health = 0;
        this.type = 1;
        this.velY = -3;
        this.velX = -Stage.facingOf(this);
        this.moveMode = 0;
    }

    @Override
    public final int getPositionX() {
        return Actors.xOf(this);
    }

    @Override
    public final int getPositionY() {
        // Together with the half sizes below, this gives an 80×100 box centered 50 px above the
        // creature's feet.
        return World.yOf(this) - 50;
    }

    @Override
    public final int getHalfWidth() {
        return 40;
    }

    @Override
    public final int getHalfHeight() {
        return 50;
    }

    @Override
    public final void checkState() {
        if (Game.stateOf(this) == 5) {
            this.type = 2;
            this.moveMode = 0;
            this.velX = 0;
            this.velY = 0;
        }
    }

    @Override
    public final boolean isIdle() {
        boolean z = true;
        if (Game.stateOf(this) != 0) {
            if (Game.stateOf(this) == 1) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void clearHit() {
        // The hit timer is zeroed only while the hit count is non-zero.
        if (Animator.hitCountOf(this) != 0) {
            this.hitTimer = 0;
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    /**
     * Nulls all three shared statics. Instances created or drawn afterwards see no animation until
     * cinitclone runs again, and paint then draws nothing.
     */
    public static void clears() {
        shadowImage = null;
        animation = null;
        strings = null;
    }
}
