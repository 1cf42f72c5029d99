package app.game;

import app.engine.FrameSets;
import app.engine.core.Bodies;
import app.engine.core.Scene;
import app.engine.core.Support;
import app.engine.core.Toolkit;
import app.main.ValueAccessors;
import app.main.Platform;
import app.main.Positions;

public final class ItemFlagHolder {
    public static short[][] exitRequested;
    private static int[][] bands;
    private static short[] offsets;
    private int riseY;
    private int radius;
    public int lastTile;
    public boolean done;
    private long postRefresh;
    private boolean dirty2;
    private Item2 owner;
    private Particle[] styleElements;
    private Particle frame;
    private int lifetime;
    private int boxHeight;
    private int boxWidth;
    private int angleStep;
    private int pieceCount;
    private int[] pieceX;
    private int[] pieceY;
    private int[] pieceAngle;
    private int[] pieceState;
    private int savedVariant;
    private int speedLow;
    private int speedHigh;
    private SpriteFrame[] sprites;
    private SpriteFrame sprite;
    private byte[] bytesBuffer1;
    private int tick;
    private int phaseTime;
    private int offsetTop;
    private int imageIndex;
    private int timer;
    private int interval;
    private int frameDelay;
    private int drawX;
    private int drawY;
    private int imageWidth;
    private int imageHeight;
    private int pieceTotal;
    private int baseX;
    private int speed;
    private int fixedX;
    private int fixedY;
    private int direction;

    // Sets up the effect state for the current type; any failure is logged and marks the effect done.
    private void updateLogic() {
        Exception failure;
        // Every break out of this block reaches the shared tail that logs the failure and sets
        // done; paths that finish normally return from inside the block and skip that tail.
        failed: {
            try {
                // Any exception from reading the position is fatal for this effect and goes
                // straight to the logged failure.
                getY(this);
                getX(this);
            } catch (Exception ex) {
                failure = ex;
                break failed;
            }
            // A failure here is only logged and setup carries on; it becomes fatal only when
            // writing the log itself throws.
            try {
                Toolkit.random(3);
            } catch (Exception ex) {
                try {
                    Platform.log(new StringBuilder(Toolkit.decode(encodedStrings(), 47, 23, 1922)),
                            Support.describe(ex));
                    Support.flushLog();
                } catch (Exception logEx) {
                    failure = logEx;
                    break failed;
                }
            }
            try {
                // Types 0 to 2 share their setup below and differ only in the sprite chosen by the
                // inner switch.
                switch (getType(this)) {
                    case 0:
                    case 1:
                    case 2:
                        switch (getType(this)) {
                            case 0:
                                sprite = new SpriteFrame(4);
                                break;
                            case 1:
                                sprite = new SpriteFrame(5);
                                break;
                            case 2:
                                sprite = new SpriteFrame(6);
                                break;
                            default:
                                break;
                        }
                        timer = 100;
                        // The range is a third of the scene height plus 10; a height of 300 gives
                        // 110.
                        range = Scene.height() / 3 + 10;
                        speed = 10;
                        fixedY = 0;
                        dirty2 = false;
                        return;
                    case 3:
                        if (Toolkit.detailLevel() > 0) {
                            int count = Support.randomBetween(3, 5);
                            timer = 90;
                            for (int i = 0; i < count; i++) {
                                Particle p = new Particle();
                                p.x = getX(this) + ValueAccessors.randomBelow(4);
                                p.y = getY(this) + ValueAccessors.randomBelow(5);
                                if (getVariant(this) == 0) {
                                    p.delay = Toolkit.random(10);
                                    // Particles alternate sides, with even indices going left and
                                    // odd ones going right.
                                    int dir = (i % 2 == 0) ? -1 : 1;
                                    int originX = getX(this);
                                    // Each particle lands within half the frame width of the
                                    // origin horizontally, and within half the frame height above
                                    // it.
                                    p.x = dir * Toolkit.random(Support.frameSizes()[5][0] / 2) + originX;
                                    p.y = getY(this) - Toolkit.random(Support.frameSizes()[5][1] / 2);
                                    p.sprite = new SpriteFrame(7);
                                }
                                Scene.add(getParticles(this), p);
                            }
                        }
                        return;
                    case 9:
                        savedVariant = getVariant(this);
                        // Position is stored scaled by 1000, so x 12 is held as 12000.
                        fixedX = getX(this) * 1000;
                        fixedY = getY(this) * 1000;
                        timer = Support.randomBetween(4, 6);
                        step = 5;
                        speedLow = 10;
                        speedHigh = 20;
                        launch(this, getMoveSpeed(this), getSpeedLow(this), getDuration(this));
                        return;
                    case 10:
                    case 11:
                        if (Toolkit.detailLevel() > 0) {
                            sprite = new SpriteFrame(8);
                            timer = Support.randomBetween(23, 27);
                            int count = Support.randomBetween(1, 3);
                            riseY = getY(this) - 40;
                            for (int i = 0; i < count; i++) {
                                Particle p = new Particle();
                                p.x = getX(this) + Platform.randomInt(0, 20);
                                p.y = getY(this) + ValueAccessors.randomBelow(7);
                                if (getType(this) == 10) {
                                    // Type 10 draws its frame from the lower part of the frame set
                                    // and type 11 from the upper part.
                                    p.frame = Support.randomBetween(0, FrameSets.frameCount(getFrameSet(this)) - 2);
                                } else if (getType(this) == 11) {
                                    p.frame = Support.randomBetween(2, FrameSets.frameCount(getFrameSet(this)));
                                } else {
                                    p.frame = Support.randomBetween(0, FrameSets.frameCount(getFrameSet(this)));
                                }
                                Toolkit.random(2);
                                p.dy = -Support.randomBetween(1, 4);
                                Scene.add(getParticles(this), p);
                            }
                        }
                        return;
                    case 16:
                    case 17:
                        if (getType(this) == 17) {
                            int offset = 0;
                            int originX = getX(this);
                            if (getAlign(this) != 0) {
                                // A non-zero alignment shifts the image left by its own width, so
                                // it ends at x instead of starting there.
                                offset = -Scene.widthOf(getFrames(this)[0]);
                            }
                            drawX = offset + originX;
                            // The image is centred vertically on y.
                            drawY = getY(this) - ValueAccessors.heightOf(getFrames(this)[0]) / 2;
                            return;
                        }
                        return;
                    case 18:
                    case 19:
                    case 20:
                        // Clearing the buffer first leaves it null for types 19 and 20, which set
                        // no sequence of their own.
                        bytesBuffer1 = null;
                        frameDelay = 3;
                        if (getType(this) == 18) {
                            if (getVariant(this) == 0) {
                                // Each frame index repeats three times in the sequence.
                                bytesBuffer1 = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
                                return;
                            }
                            bytesBuffer1 = new byte[]{3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6};
                            return;
                        }
                        return;
                    case 21:
                    case 22:
                    case 23:
                        // Without a target none of the draw positions are set.
                        if (getTarget(this) != null) {
                            if (getType(this) == 21) {
                                drawX = Positions.centerX((Object) getTarget(this))
                                        - Bodies.directionOf((Object) getTarget(this)) * 3;
                                drawY = Scene.positionY((Object) getTarget(this));
                                return;
                            }
                            if (getType(this) == 22) {
                                drawX = Positions.centerX((Object) getTarget(this))
                                        + Bodies.directionOf((Object) getTarget(this)) * 20;
                                drawY = Scene.positionY((Object) getTarget(this)) - 4;
                                return;
                            }
                            if (getType(this) == 23) {
                                drawX = Positions.centerX((Object) getTarget(this));
                                drawY = Scene.positionY((Object) getTarget(this)) - 50;
                                return;
                            }
                            drawX = Positions.centerX((Object) getTarget(this));
                            drawY = Scene.positionY((Object) getTarget(this));
                            return;
                        }
                        return;
                    case 24:
                        imageWidth = Scene.widthOf(getFrames(this)[0]);
                        imageHeight = ValueAccessors.heightOf(getFrames(this)[0]);
                        // The step holds the horizontal distance to the anchor, always taken as a
                        // positive value.
                        step = ValueAccessors.abs(getX(this) - Bodies.xOf(getAnchor(this)));
                        bytesBuffer1 = new byte[]{0, 0, 0, 1, 1, 1};
                        dirty2 = false;
                        return;
                    case 25:
                        if (Bodies.mode() >= 0) {
                            drawX = Positions.centerX((Object) getTarget(this))
                                    + Bodies.directionOf((Object) getTarget(this)) * 20;
                            // The lifetime is split evenly across the 15 particles; a lifetime of
                            // 90 gives an interval of 6.
                            interval = getLifetime(this) / 15;
                            if (getAnchor(this) != null) {
                                for (int i = 0; i < 15; i++) {
                                    Particle p = new Particle();
                                    p.sprite = getFrames(this)[0];
                                    p.overlay = getFrames(this)[2];
                                    p.x = getX(this);
                                    p.y = getY(this);
                                    // The anchor is checked for each particle, so the target stays
                                    // unset when no anchor is present.
                                    if (getAnchor(this) != null) {
                                        p.targetX = Bodies.xOf(getAnchor(this));
                                        p.targetY = Toolkit.yOf(getAnchor(this));
                                        if (getJitter(this) > 0) {
                                            // Jitter scatters each target by a random offset
                                            // between 0 and the jitter value on both axes.
                                            p.targetX = Positions.targetXOf(p) + Platform.randomInt(0, getJitter(this));
                                            p.targetY = Toolkit.targetYOf(p) + Platform.randomInt(0, getJitter(this));
                                        }
                                    }
                                    step = Support.randomBetween(9, 12);
                                    // the last particle uses the closing frames and lands exactly on the anchor
                                    if (i == 14) {
                                        p.sprite = getFrames(this)[1];
                                        p.overlay = getFrames(this)[3];
                                        p.targetX = Bodies.xOf(getAnchor(this));
                                        p.targetY = Toolkit.yOf(getAnchor(this));
                                        step = 9;
                                    }
                                    p.arrived = false;
                                    p.fading = false;
                                    p.hidden = false;
                                    p.speed = getMoveSpeed(this);
                                    int dx = Positions.targetXOf(p) - Bodies.xOf(p);
                                    int dy = Toolkit.targetYOf(p) - Toolkit.yOf(p);
                                    p.frame = Support.frameForAngle(p, Toolkit.angle(dx, dy));
                                    int distance;
                                    if (Platform.quality() <= 0) {
                                        distance = Geometry.distance(dx, dy);
                                    } else {
                                        distance = 0;
                                    }
                                    int particleSpeed;
                                    if (Bodies.mode() > 0) {
                                        particleSpeed = p.speed;
                                    } else {
                                        particleSpeed = 0;
                                    }
                                    // A particle always takes at least one step, even when it is
                                    // slower than the distance or the distance is zero (for
                                    // example distance 5 at speed 10 gives 0 steps, which becomes
                                    // 1).
                                    int steps = distance / particleSpeed;
                                    if (steps == 0) {
                                        steps = 1;
                                    }
                                    int stepX = dx / steps;
                                    int rawStepY = dy / steps;
                                    // never let a step round down to zero while there is still distance left
                                    if (stepX == 0 && dx < steps) {
                                        if (dx < 0) {
                                            stepX = -1;
                                        } else {
                                            stepX = 1;
                                        }
                                    }
                                    int stepY;
                                    if (rawStepY == 0 && dy < steps) {
                                        if (dy < 0) {
                                            stepY = -1;
                                        } else {
                                            stepY = 1;
                                        }
                                    } else {
                                        stepY = rawStepY;
                                    }
                                    // Clamping keeps a forced one-unit step from overshooting a
                                    // smaller offset; with dx 0 the step is first forced to 1 and
                                    // then clamped back to 0.
                                    if (ValueAccessors.abs(stepX) > ValueAccessors.abs(dx)) {
                                        stepX = dx;
                                    }
                                    if (ValueAccessors.abs(stepY) > ValueAccessors.abs(dy)) {
                                        stepY = dy;
                                    }
                                    p.dx = stepX;
                                    p.dy = stepY;
                                    Scene.add(getParticles(this), p);
                                }
                                return;
                            }
                            // Without an anchor no particles are created and the effect ends at
                            // once.
                            done = true;
                            return;
                        }
                        return;
                    case 26:
                        bytesBuffer1 = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
                        dirty2 = false;
                        interval = 10;
                        fixedX = getX(this);
                        // The fixed point sits 12 units below the effect's y.
                        fixedY = getY(this) + 12;
                        radius = 25;
                        // Variant 0 uses range 19, variant 1 uses 21 and variant 2 uses 31.
                        range = 19;
                        if (getVariant(this) == 1) {
                            range = 21;
                        } else if (getVariant(this) == 2) {
                            range = 31;
                        }
                        // The image height is the second frame's height plus 50, minus the radius.
                        imageHeight = ValueAccessors.heightOf(getFrames(this)[1]) + 50 - getRadius(this);
                        speed = 1;
                        direction = 1;
                        drawY = getCenterY(this) - getOffsetTop(this);
                        lifetime = 90;
                        step = 1;
                        boxWidth = 25;
                        boxHeight = 25;
                        // At least one piece is kept so the angle split below never divides by
                        // zero; 4 pieces give 90 degrees each.
                        pieceCount = 1;
                        if (getPieces(this) != null && getPieces(this).length > 0) {
                            pieceCount = getPieces(this).length;
                        }
                        angleStep = 360 / getPieceCount(this);
                        pieceX = new int[getPieceCount(this)];
                        pieceY = new int[getPieceCount(this)];
                        pieceAngle = new int[getPieceCount(this)];
                        pieceState = new int[getPieceCount(this)];
                        // Setup also starts a companion type-16 effect positioned from this
                        // effect's width, frame delay and centre.
                        spawnEffect(16, 0, getImageWidth(this), getFrameDelay(this), getCenterY(this), 1, 0,
                                (short) -1, null);
                        // This leaves the switch and then returns normally, the same as the other
                        // cases.
                        break;
                    default:
                        return;
                }
                return;
            } catch (Exception ex) {
                failure = ex;
            }
        }
        // This is the single failure exit: the exception is logged, the log is flushed, and the
        // effect is marked done.
        Platform.log(new StringBuilder(Positions.decode(encodedStrings(), 70, 19, 1381)),
                Support.describe(failure));
        Support.flushLog();
        done = true;
    }
}
