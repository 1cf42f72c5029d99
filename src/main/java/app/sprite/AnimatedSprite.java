/*
 * Draws and updates a counting sprite that shows a body, an optional target arrow, a name, one
 * item image per counted item and an animation frame, and runs a countdown. tick lowers the
 * countdown once per 1000 clock units, flags a repaint and a profile save when it reaches zero,
 * rebuilds a two-line label when textDirty is set, and handles step-on events by spawning an
 * effect at the last item. The image, the encoded table and the loaded flag are static, built by
 * the static initializer and reset by clears. Many branches are gated by global checks on Units,
 * World, Actors, Cipher, Layout and Registry.
 */
package app.sprite;

import c.Static;
import c.engine.Kernel;
import c.engine.core.Assets;
import c.engine.core.Layout;
import app.sprite.Registry;
import c.engine.core.Units;
import c.engine.core.World;
import app.main2.Actors;
import app.main2.Cipher;
import app.main2.Scene;

import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;
import c.sprite.Handler;
import game.sprite.Item2;
import game.sprite.alignment;

import javax.microedition.lcdui.Image;

/**
 * Sprite that is also a Handler: the Brush built in the constructor is given this instance, and
 * handle reacts to code 1.
 */
public final class AnimatedSprite extends CreatureSprite
    implements Handler
{

    /**
     * Set by cinitclone and read in tick, where it feeds the alignment's attackImage when
     * Registry.state() is positive.
     */
    public static boolean loaded;
    /**
     * Shared item image drawn once per counted item in paint; it stays null when Actors.status()
     * was positive at load time.
     */
    private static Image itemImage;
    /**
     * Table of 34 entries: entries 0 to 31 hold the image path, and entries 32 and 33 are each
     * decoded singly, with different keys, between the count and the maximum in the label text.
     */
    private static short encodedText[];
    public int listener2;
    public int lastIndex;
    public int targetCount;
    public int tileWidth2;
    public String label8;
    public boolean shown;
    public int yOffsets[];
    public int xOffsets[];
    public boolean textDirty;
    public boolean steppedOn;
    public int countdown;
    /**
     * Clock value of the last countdown decrement; tick compares Kernel.clock against it to step
     * the countdown at most once per 1000 clock units.
     */
    public long countdownTime;
    public long frameTime;
    /**
     * Per-sprite label state: it is given the Brush, registered with Registry, and holds
     * attackImage and the text lines that tick fills.
     */
    private alignment label = new alignment(Assets.defaultFont(), 0, 0);
    /**
     * Raised when the countdown reaches zero. While it stays set (and Cipher.level() is positive),
     * each tick advances saveDelay towards a profile save.
     */
    private boolean needsRepaint;
    private int saveDelay = 0;

    /**
     * Registers the class with id 36 before cinitclone builds the static table and image.
     */
    static
    {
        Static.regClass(36);
        cinitclone();
    }

    /**
     * Builds the static table, decodes the image path from its first 32 entries and loads the
     * image. The loaded flag is set even when no image was loaded, so callers must cope with a
     * null itemImage.
     */
    public static void cinitclone()
    {
        encodedText = new short[]{2795, 2729, 2725, 2733, 2730, 2701, 2729, 2725,
                2723, 2721, 2795, 2729, 2749, 2704, 2721, 2748, 2736, 2737, 2742, 2721, 2806, 2720, 2732, 2725, 2736,
                2720, 2725, 2737, 2794, 2740, 2730, 2723, 2219, 1509};
        String s = Assets.decode(encodedTextOrNull(), 0, 32, 2756);
        Image image;
        if(Actors.status() <= 0) {
            image = ImageLoader.load(s);
        } else {
            image = null;
        }
        itemImage = image;
        loaded = true;
    }

    /**
     * The sprite's alignment is reached through stateOf, so World.phase() must be negative here
     * for the Brush and the registration to apply to it.
     */
    public AnimatedSprite(int tile, int x, int y, int speed, int maxTick, int frames)
    {
        super(tile, x, y, speed, maxTick, frames);
        stateOf(this).iconImage = new Brush(null, this, 1, null);
        Registry.register(stateOf(this));
    }

    /**
     * Gives the decoders the table only while Units.mode() is negative; otherwise they receive
     * null.
     */
    private static short[] encodedTextOrNull()
    {
        return Units.mode() < 0 ? encodedText : null;
    }

    /**
     * Returns this sprite's alignment only while World.phase() is negative, otherwise null.
     */
    private static alignment stateOf(AnimatedSprite sprite)
    {
        return World.phase() < 0 ? sprite.label : null;
    }

    /**
     * Reads saveDelay only while Units.mode() is zero or below; otherwise it reports 0, so the
     * count restarts from 1 and never reaches 20.
     */
    private static int saveDelayOf(AnimatedSprite sprite)
    {
        return Units.mode() <= 0 ? sprite.saveDelay : 0;
    }

    /**
     * Only code 1 has an effect: it selects the current profile with mode 1. Any other code is
     * ignored.
     */
    @Override
    public final void handle(int j, Object obj)
    {
        if(j == 1) {
            Units.select(World.profile(), (byte) 1);
        }
    }

    @Override
    public final void paint(Painter painter)
    {
        // Nothing is drawn for type 0, because the type indexes the frameSizes rows used below.
        if(World.typeOf(this) != 0) {
            Units.drawBody(painter, World.typeOf(this), Actors.xOf((Object) this), Layout.yOf((Object) this), 0,
                    Kernel.palette());
            // An owned target gets a 9 by 6 arrow one pixel above the frame top and the name 20
            // pixels above it; otherwise the name sits lower, at 17 pixels, with no arrow.
            if(Registry.lookup(World.target()) != null && Units.owns(Registry.lookup(World.target()), this)) {
                Image imageObj = Assets.arrowImage();
                int x = Actors.xOf((Object) this);
                int y = Layout.yOf((Object) this) - Assets.frameSizes()[World.typeOf(this)][4] - 1;
                if(Cipher.level() >= 0) {
                    painter.drawImageRegionScaled(imageObj, 0, 0, 9, 6, 0, x, y, 33);
                }
                if(Actors.nameOf(this) != null) {
                    int posY = Layout.yOf((Object) this) - Assets.frameSizes()[World.typeOf(this)][4] - 20;
                    Layout.drawName(World.font(), painter, Actors.nameOf(this), Actors.xOf((Object) this), posY, 2,
                            Actors.nameColor());
                }
            } else if(Actors.nameOf(this) != null) {
                int posY = Layout.yOf((Object) this) - Assets.frameSizes()[World.typeOf(this)][4] - 17;
                Layout.drawName(World.font(), painter, Actors.nameOf(this), Actors.xOf((Object) this), posY, 2,
                        Actors.nameColor());
            }
            int index = 0;
            // Draws one item image per counted item; any exception, such as an offsets array
            // shorter than the count, ends the loop instead of leaving paint.
            while(true) {
                try {
                    if(index >= Units.count(this)) {
                        break;
                    }
                    Image imageObj;
                    if(Actors.status() < 0) {
                        imageObj = itemImage;
                    } else {
                        imageObj = null;
                    }
                    // Centres the item horizontally on its offset: with xOf 100, offset 4 and
                    // frame width 20, x = 100 + 4 - 10 = 94.
                    int x = Actors.xOf((Object) this) + Units.xOffsets(this)[index]
                            - Assets.frameSizes()[World.typeOf(this)][3] / 2;
                    int y = Layout.yOf((Object) this) + Actors.yOffsets(this)[index]
                            - Assets.frameSizes()[World.typeOf(this)][4];
                    if(Assets.flags() >= 0) {
                        painter.drawImage2(imageObj, x, y, 0);
                    }
                } catch(Exception e) {
                    break;
                }
                index++;
            }
            // The frame is drawn only for a non-negative frame index, an existing animation and
            // layer 0, 5 pixels to the right of the frame's half-width.
            if(Actors.frameIndex(this) >= 0 && Assets.animationOf(this) != null && Layout.layer(this) == 0) {
                Units.drawFrame(painter,
                        Actors.imageOf(Scene.entries(Assets.animationOf(this))[Actors.frameIndex(this)]),
                        Actors.xOf((Object) this)
                        + Scene.widthOf(Scene.entries(Assets.animationOf(this))[Actors.frameIndex(this)])
                        + Assets.frameSizes()[World.typeOf(this)][3] / 2 + 5,
                        Layout.yOf((Object) this) - 15
                        + World.offsetOf(Scene.entries(Assets.animationOf(this))[Actors.frameIndex(this)]),
                        0, 3);
                // advance the animation every second tick, wrapping at the end
                if(Scene.ticks() % 2 == 0) {
                    animFrame = Actors.frameIndex(this) + 1;
                    if(Actors.frameIndex(this) >= Scene.entries(Assets.animationOf(this)).length) {
                        animFrame = 0;
                    }
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final void tick()
    {
        try {
            // The whole body runs inside a catch-all that rethrows through rethrow$, so checked
            // exceptions leave tick undeclared.
            alignment ill = stateOf(this);
            boolean flag;
            if(Registry.state() > 0) {
                flag = loaded;
            } else {
                flag = false;
            }
            ill.attackImage = flag;
            frameTime = Assets.now();
            long now = Kernel.clock(this);
            long last;
            if(Cipher.level() >= 0) {
                last = this.countdownTime;
            } else {
                last = 0L;
            }
            // With countdownTime 5000 and a clock of 6000 the countdown drops by one and the
            // timestamp moves to the clock; when Cipher.level() is negative the reference is 0
            // instead.
            if(now - last >= 1000L) {
                countdown = Units.countdown(this) - 1;
                countdownTime = Kernel.clock(this);
                // Clamps the countdown to zero when Units.countdown reports a negative value after
                // the decrement.
                if(Units.countdown(this) < 0) {
                    countdown = 0;
                }
            }
            // Before completion a repaint is wanted only while the count is below the maximum;
            // after completion a zero countdown also hides the sprite.
            if(!World.isComplete(this)) {
                if(Units.count(this) < Assets.maxCount(this) && Units.countdown(this) == 0) {
                    needsRepaint = true;
                }
            } else if(Units.countdown(this) == 0) {
                shown = false;
                needsRepaint = true;
            }
            boolean pending;
            if(Cipher.level() > 0) {
                pending = this.needsRepaint;
            } else {
                pending = false;
            }
            if(pending) {
                // Counts pending ticks. When saveDelayOf reports 20, the counter resets, the flag
                // clears and the profile is saved once.
                this.saveDelay = saveDelayOf(this) + 1;
                if(saveDelayOf(this) == 20) {
                    this.saveDelay = 0;
                    needsRepaint = false;
                    // store the profile
                    Item2 profile = World.profile();
                    // The save writes into a ByteBox that is passed to Actors.close in every case,
                    // including null when its construction threw; failures go to World.report
                    // rather than out of tick.
                    World.beginSave();
                    ByteBox box = null;
                    try {
                        box = new ByteBox((byte) -34);
                        Assets.prepare(Layout.streamOf(box), 2);
                        Object record;
                        // The profile's record is written only when Layout.stage() is positive;
                        // otherwise null is saved.
                        if(Layout.stage() > 0) {
                            record = profile.record;
                        } else {
                            record = null;
                        }
                        Layout.save(record, box);
                    } catch(Exception e) {
                        World.report(e);
                    } finally {
                        Actors.close(box);
                    }
                }
            }
            boolean dirty;
            if(Actors.status() <= 0) {
                dirty = this.textDirty;
            } else {
                dirty = false;
            }
            // textDirty is consumed here, so the text is rebuilt only once per request. It shows
            // "count, separator, max" plus the countdown, or the status text once complete.
            if(dirty) {
                this.textDirty = false;
                // The first label shows the counter, for example count 2 and maximum 5 give 2, the
                // decoded entry 33, then 5, followed by the countdown text, drawn 20 pixels above
                // the frame top.
                if(Units.countdown(this) >= 0 && Units.count(this) < Assets.maxCount(this)
                        || Units.countdown(this) >= 0 && World.isComplete(this)
                        || Actors.stepped(this)) {
                    alignment ill1 = stateOf(this);
                    String s1;
                    if(!World.isComplete(this)) {
                        s1 = Kernel.asString(Assets.append(Scene.append(Assets.append(new StringBuilder(),
                                Units.count(this)),
                                Assets.decode(encodedTextOrNull(), 33, 1, 1482)),
                                Assets.maxCount(this)));
                    } else {
                        if(Layout.stage() >= 0) {
                            s1 = Strings.statusText;
                        } else {
                            s1 = null;
                        }
                    }
                    String s2 = Layout.text(Units.countdown(this));
                    int x = Actors.xOf((Object) this);
                    int y = Layout.yOf((Object) this);
                    int height = Assets.frameSizes()[World.typeOf(this)][4];
                    World.showLines(ill1, new String[]{s1, s2}, x, y - 20 - height);
                } else if(Units.count(this) == Assets.maxCount(this) && !World.isComplete(this)) {
                    alignment ill1 = stateOf(this);
                    String s2;
                    if(World.phase() <= 0) {
                        s2 = Strings.completeText;
                    } else {
                        s2 = null;
                    }
                    String s3 = Kernel.asString(Assets.append(Scene.append(Assets.append(new StringBuilder(),
                            Units.count(this)),
                            Cipher.decode(encodedTextOrNull(), 32, 1, 2180)),
                            Assets.maxCount(this)));
                    int x = Actors.xOf((Object) this);
                    int y = Layout.yOf((Object) this);
                    int height = Assets.frameSizes()[World.typeOf(this)][4];
                    World.showLines(ill1, new String[]{s2, s3}, x, y - 20 - height);
                }
            }
            // Refreshes only the last label line with the countdown text on each tick, so the
            // shown number changes without a full rebuild; the lines array must not be empty.
            if(Units.countdown(this) >= 0 && Units.count(this) < Assets.maxCount(this)
                    || Units.countdown(this) >= 0 && World.isComplete(this)) {
                Scene.lines(stateOf(this))[Scene.lines(stateOf(this)).length - 1] = Layout.text(Units.countdown(this));
            }
            // A step-on event hides the attack image and spawns effect 98 at the last item, index
            // count - 1, which lastIndex records.
            if(Actors.stepped(this)) {
                stateOf(this).attackImage = false;
                Scene.spawnEffect(98,
                        Actors.xOf((Object) this) + Units.xOffsets(this)[Units.count(this) - 1]
                        - Assets.frameSizes()[World.typeOf(this)][3] / 2,
                        Layout.yOf((Object) this) + Actors.yOffsets(this)[Units.count(this) - 1]
                        - Assets.frameSizes()[World.typeOf(this)][4],
                        1);
                this.lastIndex = Units.count(this) - 1;
                if(Scene.ticks() % 2 == 0) {
                    Units.advance();
                }
                int count = Units.count(this);
                int target;
                if(Units.mode() < 0) {
                    target = this.targetCount;
                } else {
                    target = 0;
                }
                // Once the count matches the target (targetCount while Units.mode() is negative,
                // else 0), the attack image returns, a label rebuild is requested and steppedOn
                // clears.
                if(count == target) {
                    stateOf(this).attackImage = true;
                    this.textDirty = true;
                    this.steppedOn = false;
                }
            }
            // The parent's tick runs last, after this sprite's state is updated.
            super.tick();
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resets all three statics to their unloaded values; paint then draws with a null image until
     * cinitclone runs again.
     */
    public static void clears()
    {
        loaded = false;
        itemImage = null;
        encodedText = null;
    }

    /**
     * Uses an unchecked generic cast to throw any Throwable unchanged; because of type erasure no
     * cast happens at runtime, and the declared return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
