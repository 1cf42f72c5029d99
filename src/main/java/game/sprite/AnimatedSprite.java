/*
 * AnimatedSprite is a sprite that fetches its per-type frame table lazily and is driven each tick
 * by update. update finds a ground marker below the sprite, then picks an animation row and a
 * quarter-step approach toward the target according to Level.stateOf. paint draws either an icon
 * or a sheet frame, the ground marker clipped against nearby tiles, and a two-segment health bar.
 * update must run before paint, because paint reads markerX and markerY from it. updateAttack and
 * updateMove index the frame table without a null check, so loadData or Stage.loadFrameTable must
 * have filled it before they are called.
 */
package game.sprite;

import game.Static;

import c.render.Painter;

import javax.microedition.lcdui.Image;

public final class AnimatedSprite
        extends Sprite2 {
    /**
     * Static image drawn at the ground marker in paint; it is loaded by cinitclone and released by
     * clears.
     */
    private static Image markerImage;

    /**
     * Starts true. In paint it selects the icon path over the sheet-frame path and also decides
     * whether the ground marker is drawn.
     */
    private boolean flagged = true;
    /**
     * Set by setTargets. updateAttack uses direction + 1 as a frame-table row and direction - 1 as
     * a column in rows 15 and 16, so it must be at least 1 during an attack.
     */
    private byte direction;
    /**
     * Position captured once in the constructor, after originX and originY are set; nothing in
     * this class updates it afterwards.
     */
    public int posX2;
    public int posY2;
    /**
     * -1 until paint finds a solid tile 33 px to the right; paint then sets it to the aligned wall
     * x.
     */
    private int rightBound = -1;
    private int leftBound = -1;
    /**
     * -1 is the "not yet recorded" value; the first non-flagged paint stores the current y here.
     * Later paints compare against it to see whether the sprite moved up or down.
     */
    private int lastY = -1;
    /**
     * Ground marker position, recomputed in update from the current x and the first solid tile
     * found below.
     */
    private int markerX;
    private int markerY;
    /**
     * Actors hit by an attack. updateAttack pairs them index by index with frameDurations, so that
     * array needs at least as many entries.
     */
    private Item2[] frames;
    /**
     * Index into whichever frame row is currently playing.
     */
    private int animStep;
    private int currentFrame;
    private int[] frameDurations;
    /**
     * Lag subtracted from the displayed health. paint raises it by 1 on ticks where tick % 6 > 3
     * and then caps it at 3.
     */
    private int hpDrain;
    private static short[] encodedStrings;

    private int[][] frameTable4;

    static {
        // Registers class id 44 with Static, then builds the static resources.
        Static.regClass(44);
        cinitclone();
    }

    /**
     * Fills the encoded string table and loads markerImage from its first 24 entries. clears nulls
     * both fields, so this must run again before markerImage or the table are used.
     */
    public static void cinitclone() {
        encodedStrings = new short[]{2514, 2448, 2460, 2452, 2451, 2484, 2448, 2460, 2458, 2456, 2514, 2446, 2453, 2460, 2457, 2450, 2442, 2495, 2452, 2458, 2515, 2445, 2451, 2458, 2191, 2253, 2241, 2249, 2254, 2281, 2253, 2241, 2247, 2245, 2191, 2253, 2265, 2292, 2245, 2264, 2260, 2261, 2258, 2245, 2194, 2244, 2253, 2255, 2242, 2280, 2288, 2190, 2256, 2254, 2247};

        markerImage = loadImage(game.engine.EngineSupport.decode(getEncodedStrings(),
                0, 24, 2557));
        loadImage(game.engine.core.SpriteUtil.resourcePath(game.engine.EngineSupport.decode(getEncodedStrings(), 24, 31, 2208)));
    }

    /**
     * Sets up position, timers and health for a new sprite, registers it with SpriteRenderer,
     * loads the type's resources if its sheet is missing, and starts it in type 2.
     */
    public AnimatedSprite(int i, short s, short s2, int i2, int i3,
            int i4) {
        super();
        int[] row0 = {0, 0, 0, 0, 1, 1, 1, 1};
        int[] row1 = {0, 0, 0, 0, 1, 1, 1, 1};
        int[] row2 = {0, 0, 0, 0, 1, 1, 1, 1};
        int[] row3 = {0, 0, 0, 0, 1, 1, 1, 1};
        int[] row4 = {0, 0, 0, 0, 1, 1, 1, 1};
        int[] row5 = {0, 0, 0, 0, 1, 1, 1, 1};
        int[] row6 = {0, 0, 0, 0, 1, 1, 1, 1};
        // This 17-row table is discarded at the end of the constructor.
        frameTable4 = new int[][]{
                {0, 0, 0, 0, 1, 1, 1, 1},
                row0,
                {0, 0, 0, 0, 1, 1, 1, 1},
                row1,
                row2,
                {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1},
                row3,
                row4,
                row5,
                row6
        };
        typeId = i;
        // x is shifted 20 px right of the given value, and origin and destination start equal so
        // the sprite begins at rest; for example s = 100 gives originX = destX = 120.
        int i5 = s + 20;
        originX = i5;
        destX = i5;
        originY = s2;
        destY = s2;

        // Reads the position back through SpriteUtil and SpriteGeometry, so it must come after
        // originX and originY are assigned.
        posX2 = game.engine.core.SpriteUtil.xOf(this);
        posY2 = game.engine.core.SpriteGeometry.yOf(this);

        attribute = i4;
        timer = i3;
        variant = i2;

        health = 100;
        game.engine.core.SpriteRenderer.register(this);
        // The sheet is shared per type, so Stage.load runs only for the first sprite of a type
        // whose sheet is not yet present.
        if (game.engine.core.SpriteUtil.sheetFor(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)]) == null) {
            game.main.Stage.load(game.engine.core.SpriteRenderer.resourceTable(), game.engine.core.SpriteUtil.typeIndex(this));
        }
        type = 2;

        // Leaving the table null makes the first update call Stage.loadFrameTable.
        frameTable4 = null;
    }

    /**
     * Each private static ...Of accessor below works the same way. It returns the field only when
     * a global code comparison holds, and otherwise returns 0, false or null. Callers therefore
     * see the default whenever that code is on the other side of its threshold.
     */
    private static short[] getEncodedStrings() {
        return ((game.main.Level.levelCode() <= 0) ? encodedStrings
                : null);
    }

    private static int currentFrameOf(
            AnimatedSprite animatedSprite) {
        return ((game.engine.core.SpriteUtil.checkCode() >= 0) ? animatedSprite.currentFrame
                : 0);
    }

    private static boolean flaggedOf(
            AnimatedSprite animatedSprite) {
        return ((game.main.Stage.stageCode() < 0)
                ? animatedSprite.flagged
                :
                false);
    }

    private static byte directionOf(
            AnimatedSprite animatedSprite) {
        return ((game.main.Stage.stageCode() <= 0) ?
                animatedSprite.direction
                : 0);
    }

    private static int animStepOf(
            AnimatedSprite animatedSprite) {
        return ((game.main.Level.levelCode() < 0) ? animatedSprite.animStep
                :
                0);
    }

    private static int rightBoundOf(
            AnimatedSprite animatedSprite) {
        return ((game.engine.core.SpriteRenderer.renderCode() < 0)
                ? animatedSprite.rightBound : 0);
    }

    private static short iconIdOf(
            AnimatedSprite animatedSprite) {
        return ((game.engine.core.SpriteUtil.checkCode() > 0)
                ? animatedSprite.iconId
                : 0);
    }

    private static int markerYOf(
            AnimatedSprite animatedSprite) {
        return ((game.engine.core.SpriteRenderer.renderCode() <= 0) ?
                animatedSprite.markerY
                : 0);
    }

    /**
     * Draws only when Stage.stageCode() is negative; otherwise the call does nothing.
     */
    private static void paintImage(
            Painter g,
            Image image, int x, int y, int anchor) {

        if (game.main.Stage.stageCode() < 0) {
            g.drawImage2(image,
                    x, y, anchor);
        }
    }

    private static Item2[] framesOf(
            AnimatedSprite animatedSprite) {
        return ((game.main.Stage.stageCode() <= 0) ?
                animatedSprite.frames
                : null);
    }


    private static int[][] frameTableOf(
            AnimatedSprite animatedSprite) {
        return ((game.main.Config.configCode() > 0) ?
                animatedSprite.frameTable4
                : null);
    }

    private static int leftBoundOf(
            AnimatedSprite animatedSprite) {
        return ((game.main.Config.configCode() >= 0) ?
                animatedSprite.leftBound
                : 0);
    }

    private static Image loadImage(String name) {
        return ((game.main.Config.configCode() >= 0) ?
                ImageLoader.load(name)
                : null);
    }

    private static int hpDrainOf(AnimatedSprite animatedSprite) {
        return ((game.engine.core.World.worldCode() >= 0) ?
                animatedSprite.hpDrain : 0);
    }

    private static int lastYOf(AnimatedSprite animatedSprite) {
        return ((game.main.Config.configCode() > 0) ? animatedSprite.lastY : 0);
    }

    /**
     * Draws a width by height region of the image at (x, y), but only when Config.configCode() is
     * positive.
     */
    private static void paintRegion(
            Painter g,
            Image image, int srcX, int srcY, int width, int height, int transform, int x,
            int y, int anchor) {

        if (game.main.Config.configCode() > 0) {
            g.drawImageRegionScaled(image, 0, 0, width, height, 0, x, y, 20);
        }
    }

    private static int markerXOf(AnimatedSprite animatedSprite) {
        return ((game.main.Level.levelCode() < 0) ? animatedSprite.markerX
                : 0);
    }

    /**
     * Replaces the frame table with the one looked up for this type's Stage entry, then picks up
     * the sheet's asset and info. Any exception leaves the fields as they were, so a null
     * frameTable4 stays null and update retries through Stage.loadFrameTable.
     */
    @Override
    public final void loadData() {
        try {
            frameTable4 = ((int[][]) game.engine.EngineSupport
                    .lookup(game.engine.core.SpriteGeometry.frameTables(),
                            game.main.Stage.entryFor(game.engine.core.SpriteUtil.typeIndex(this))));
            spriteAsset = (game.engine.core.Icons.assetFor(game.engine.core.SpriteUtil.sheetFor(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)])));
            spriteInfo = game.main.Level.infoFor(game.engine.core.SpriteUtil.sheetFor(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)]));
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void hideIcon() {
        hasIcon = false;
    }

    /**
     * Starts an approach to another sprite without keeping it as target. It clears velocity, sets
     * type 3 and restarts the animation.
     */
    @Override
    public final void followSprite(
            Sprite2 other) {
        target = null;
        velX = 0;
        velY = 0;
        type = 3;
        animStep = 0;
        int otherX = game.engine.core.SpriteUtil.xOf(other);
        int otherY = game.engine.core.SpriteGeometry.yOf(other);
        // "Close" means within twice the half-width horizontally and twice the half-height
        // vertically. For example, with halfWidth 10, this at x 50 and the other at 65, the gap of
        // 15 is under 20, so this counts as close.
        if (game.engine.core.SpriteRenderer.abs(otherX - game.engine.core.SpriteUtil.xOf(this))
                < game.engine.core.SpriteUtil.halfWidthOf(this) << 1
                && game.engine.core.SpriteRenderer.abs(otherY - game.engine.core.SpriteGeometry.yOf(this))
                < game.main.Stage.halfHeightOf(this) << 1) {
            // When close, the sprite stops one half-width short on the side it is already on. In
            // the example above, this is left of the other, so destX = 65 - 10 = 55, and moveMode
            // 0 is used. Otherwise moveMode 1 is set.
            if (game.engine.core.SpriteUtil.xOf(this) < otherX) {
                destX = otherX - game.engine.core.SpriteUtil.halfWidthOf(this);
            } else {
                destX = otherX + game.engine.core.SpriteUtil.halfWidthOf(this);
            }
            moveMode = 0;
            return;
        }
        moveMode = 1;
    }

    /**
     * Draws nothing when the type has no sheet or the sprite is hidden. Stationary sprites draw
     * only an icon or a frame. Moving sprites also get the ground marker, a hudOffset translation
     * around the body, and a health bar.
     */
    @Override
    public final void paint(
            Painter g) {
        int flip = 1;
        if (game.engine.core.SpriteUtil.sheetFor(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)]) != null
                && !game.engine.core.SpriteGeometry.isHidden(this)) {

            if (game.engine.core.SpriteGeometry.isStationary(this)) {
                if (flaggedOf(this)) {

                    short icon = iconIdOf(this);
                    int x = game.engine.EngineSupport.drawXOf(this);
                    int y = game.engine.core.SpriteGeometry.drawYOf(this);

                    int transform;
                    // Orientation 1 draws the image unmirrored; any other value passes transform
                    // 2.
                    if (game.engine.core.SpriteRenderer.orientationOf(this) == 1) {
                        transform = 0;
                    } else {
                        transform = 2;
                    }
                    game.engine.core.Icons.drawIcon(
                            g, icon, x, y, transform, 33);
                    return;
                }
                SpriteSheet sheet = game.engine.core.SpriteUtil.sheetFor(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)]);

                int frame = currentFrameOf(this);
                int x = game.engine.EngineSupport.drawXOf(this);
                int y = game.engine.core.SpriteGeometry.drawYOf(this);

                int mirror = 1;
                if (game.engine.core.SpriteRenderer.orientationOf(this) == 1) {
                    mirror = 0;
                }
                game.engine.core.SpriteRenderer.drawFrame(
                        sheet, g, frame, x, y, mirror, 2);
            } else {
                boolean showMarker;
                if (game.main.Stage.stageCode() <= 0) {
                    showMarker = flagged;
                } else {
                    showMarker = false;
                }
                if (showMarker) {
                    byte tileSize = game.engine.EngineSupport.tileSize();
                    // Levels 114 to 120, 127 and 128 skip the tile clipping, so the marker is
                    // drawn with whatever clip is already set.
                    if ((game.engine.core.SpriteUtil.levelNumber() < 114
                            || game.engine.core.SpriteUtil.levelNumber() > 120)
                            && game.engine.core.SpriteUtil.levelNumber() != 127
                            && game.engine.core.SpriteUtil.levelNumber() != 128) {
                        // Clips the marker to a column starting 30 px above it, snapped to the
                        // tile grid. The width is chosen from which neighbouring half-tile is
                        // solid or empty. For example, tileSize 24 and markerX 50 give a clip x of
                        // 50 / 24 * 24 = 48.
                        if (game.main.Level.isSolid(markerXOf(this) + tileSize / 2, markerYOf(this) + 1, 4)) {
                            game.engine.core.SpriteGeometry.setClip(g,
                                    markerXOf(this) / tileSize * tileSize,
                                    (markerYOf(this) - 30) / tileSize * tileSize, tileSize, 100);
                        } else if (game.main.Level.tileAt((markerXOf(this) - tileSize / 2) / tileSize,
                                (markerYOf(this) + 1) / tileSize) == 0) {
                            game.engine.core.SpriteGeometry.setClip(g,
                                    markerXOf(this) / tileSize * tileSize,
                                    tileSize * ((markerYOf(this) - 30) / tileSize), 100, 100);
                        } else if (game.main.Level.tileAt((markerXOf(this) + tileSize / 2) / tileSize,
                                (markerYOf(this) + 1) / tileSize) == 0) {
                            game.engine.core.SpriteGeometry.setClip(g,
                                    markerXOf(this) / tileSize * tileSize,
                                    (markerYOf(this) - 30) / tileSize * tileSize, tileSize, 100);
                        } else if (game.main.Level.isSolid(markerXOf(this) - tileSize / 2, markerYOf(this) + 1, 8)) {
                            game.engine.core.SpriteGeometry.setClip(g,
                                    markerXOf(this) / 24 * tileSize,
                                    (markerYOf(this) - 30) / tileSize * tileSize, tileSize, 100);
                        }
                    }
                    Image marker;
                    if (game.engine.core.SpriteGeometry.geometryCode() > 0) {
                        marker = markerImage;
                    } else {
                        marker = null;
                    }
                    paintImage(g, marker, markerXOf(this), markerYOf(this) - 5, 3);
                    // Restores a clip covering the view, widened by hudOffset above and below, so
                    // later drawing is not limited to the marker column.
                    game.engine.core.SpriteGeometry.setClip(g, game.engine.core.SpriteUtil.viewX(), game.engine.core.World.viewY() - game.engine.core.SpriteRenderer.hudOffset(), game.engine.core.World.viewWidth(), game.engine.core.World.viewHeight() + (game.engine.core.SpriteRenderer.hudOffset() << 1));
                }

                // The body is drawn shifted down by hudOffset. The matching negative translate
                // further down undoes this, and both are needed for the health bar to use
                // untranslated coordinates.
                game.main.Level.translate(g, 0, game.engine.core.SpriteRenderer.hudOffset());

                if (!flaggedOf(this)) {
                    if (lastYOf(this) == -1) {
                        lastY = game.engine.core.SpriteGeometry.yOf(this);
                    }
                    // Looks for a solid tile 33 px to the right. If the sprite sits strictly
                    // between the aligned left and right bounds, it is sent back to leftBound.
                    if (game.main.Level.isSolid(
                            game.engine.core.SpriteUtil.xOf(this) + 33,
                            game.engine.core.SpriteGeometry.yOf(this),
                            4)) {

                        leftBound = game.engine.core.SpriteGeometry.alignX(
                                game.engine.core.SpriteUtil.xOf(this) + 33) - 33;

                        rightBound = game.engine.core.SpriteGeometry.alignX(
                                game.engine.core.SpriteUtil.xOf(this) + 33);

                        if (game.engine.core.SpriteUtil.xOf(this) > leftBoundOf(this)
                                && game.engine.core.SpriteUtil.xOf(this) < rightBoundOf(this)
                                && rightBoundOf(this) != -1) {
                            destX = leftBoundOf(this);
                        }
                    }
                    // A rise since the last recorded y pushes destX 33 px right, and a drop pushes
                    // it 33 px left. For example, lastY 100 and y 90 set lastY to 90 and destX to
                    // x + 33.
                    if (game.engine.core.SpriteGeometry.yOf(this) < lastYOf(this)
                            && lastYOf(this) != -1) {
                        lastY = game.engine.core.SpriteGeometry.yOf(this);
                        destX = game.engine.core.SpriteUtil.xOf(this) + 33;
                    }
                    if (game.engine.core.SpriteGeometry.yOf(this) > lastYOf(this)) {
                        lastY = game.engine.core.SpriteGeometry.yOf(this);
                        destX = game.engine.core.SpriteUtil.xOf(this) - 33;
                    }

                    SpriteSheet sheet = game.engine.core.SpriteUtil.sheetFor(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)]);
                    int frame = currentFrameOf(this);
                    int x = game.engine.core.SpriteUtil.xOf(this);
                    int y = game.engine.core.SpriteGeometry.yOf(this);

                    if (game.engine.core.SpriteRenderer.orientationOf(this) == 1) {
                        flip = 0;
                    }
                    game.engine.core.SpriteRenderer.drawFrame(
                            sheet, g, frame, x, y, flip, 2);
                } else {
                    // When flagged, the icon is drawn 9 px higher than a sheet frame would be.
                    short icon = iconIdOf(this);
                    int x = game.engine.core.SpriteUtil.xOf(this);
                    int y = game.engine.core.SpriteGeometry.yOf(this);

                    int transform;
                    if (game.engine.core.SpriteRenderer.orientationOf(this) == 1) {
                        transform = 0;
                    } else {
                        transform = 2;
                    }
                    game.engine.core.Icons.drawIcon(
                            g, icon, x, y - 9, transform, 33);
                }

                game.main.Level.translate(g, 0, -game.engine.core.SpriteRenderer.hudOffset());

                // health bar above the sprite
                if (game.engine.core.SpriteRenderer.healthBarOf(this) > 0) {
                    // The bar image width serves as one segment width; the bar spans two segments
                    // drawn side by side.
                    Image barImage = game.main.Level.barImageFor(this);

                    int width;
                    if (game.engine.core.SpriteGeometry.geometryCode() >= 0) {
                        width = Painter.getImageWidth(barImage);
                    } else {
                        width = 0;
                    }
                    int halfWidth = width;

                    Image heightImage = game.main.Level.barImageFor(this);
                    int height;
                    if (game.engine.core.SpriteUtil.checkCode() >= 0) {
                        height = Painter.getImageHeight(heightImage);
                    } else {
                        height = 0;
                    }
                    int barHeight = height;

                    int barX = game.engine.core.SpriteUtil.xOf(this) - halfWidth;
                    int barY = game.engine.core.SpriteGeometry.yOf(this)
                            - game.main.Stage.halfHeightOf(this)
                            - 5;

                    // The filled length covers both segments in proportion to healthLimit. For
                    // example, width 20 and limit 75 give 2 * 20 * 75 / 100 = 30.
                    int fillWidth = (halfWidth << 1) *
                            game.engine.core.SpriteUtil.healthLimitOf(this) / 100;
                    int backWidth;
                    // When health is at or above the limit, the white back bar shows health minus
                    // the lagging hpDrain, scaled to one segment. For example, health 80, drain 2
                    // and width 20 give shown 78 and backWidth 78 * 20 / 100 = 15. Otherwise the
                    // back bar matches fillWidth.
                    if (game.engine.core.SpriteRenderer.healthOf(this)
                            >= game.engine.core.SpriteUtil.healthLimitOf(this)) {
                        int currentHealth = game.engine.core.SpriteRenderer.healthOf(this);

                        int drain;
                        // Only ticks with tick % 6 equal to 4 or 5 advance the drain, so the lag
                        // grows two ticks out of every six until it is capped at 3.
                        if (game.main.Level.tick() % 6 > 3) {
                            drain = hpDrainOf(this);
                            hpDrain = drain + 1;
                        } else {
                            drain = hpDrainOf(this);
                        }
                        int shown = currentHealth - drain;
                        displayedHp = shown;

                        backWidth = shown * halfWidth / 100;

                        // displayedHp is overridden to 0 at zero or negative health, and to the
                        // limit when health is below it.
                        if (game.engine.core.SpriteRenderer.healthOf(this)
                                <= 0) displayedHp = 0;

                        if (game.engine.core.SpriteRenderer.healthOf(this)
                                < game.engine.core.SpriteUtil.healthLimitOf(this))
                            displayedHp = game.engine.core.SpriteUtil.healthLimitOf(this);

                        if (hpDrainOf(this) >= 3) {
                            hpDrain = 3;
                        }
                    } else {
                        backWidth = fillWidth;
                    }
                    int overflow;
                    // Splits the fill across the two segments. Continuing the example, a fill of
                    // 30 with width 20 becomes a full first segment of 20 and an overflow of 10
                    // drawn in the second.
                    if (fillWidth > halfWidth) {
                        if ((overflow = fillWidth - halfWidth) <= 0) {
                            overflow = 0;
                            fillWidth = halfWidth;
                        } else {
                            fillWidth = halfWidth;
                        }
                    } else
                        overflow = 0;


                    // The frame image is drawn twice, once for each segment, with the second
                    // starting one width to the right.
                    paintImage(g, game.engine.core.SpriteRenderer.barFrameImage(), barX, barY, 20);

                    paintImage(g, game.engine.core.SpriteRenderer.barFrameImage(), barX + halfWidth, barY, 20);


                    game.engine.core.SpriteGeometry.setColor(g, 0xFFFFFF);

                    // The white back bar is 2 px high and is drawn before the image regions, so
                    // the regions paint over it.
                    game.main.Stage.fillBar(g, barX, barY, backWidth, 2);

                    paintRegion(g,
                            game.main.Level.barImageFor(this),
                            0, 0, fillWidth, barHeight, 0, barX, barY, 20);
                    paintRegion(g,
                            game.main.Level.barImageFor(this),
                            0, 0, overflow, barHeight, 0, barX + halfWidth, barY, 20);
                }
            }
        }
    }

    /**
     * Same approach logic as followSprite, but it keeps the actor as target and reads its position
     * through Stage and SpriteUtil object accessors.
     */
    @Override
    public final void followActor(Item2 other) {
        target = other;
        velX = 0;
        velY = 0;
        type = 3;
        animStep = 0;
        int otherX = game.main.Stage.xOfObject(other);
        int otherY = game.engine.core.SpriteUtil.yOfObject(other);
        if (game.engine.core.SpriteRenderer.abs(otherX - game.engine.core.SpriteUtil.xOf(this))
                < game.engine.core.SpriteUtil.halfWidthOf(this) << 1
                && game.engine.core.SpriteRenderer.abs(otherY - game.engine.core.SpriteGeometry.yOf(this))
                < game.main.Stage.halfHeightOf(this) << 1) {
            if (game.engine.core.SpriteUtil.xOf(this) < otherX) {
                destX = otherX - game.engine.core.SpriteUtil.halfWidthOf(this);
            } else {
                destX = otherX + game.engine.core.SpriteUtil.halfWidthOf(this);
            }
            moveMode = 0;
            return;
        }
        moveMode = 1;
    }

    @Override
    public final void showIcon(short s) {
        hasIcon = true;
        iconId = s;
    }

    /**
     * Steps through frameIds and wraps to the start after the last entry; for example, with length
     * 3 the steps go 0, 1, 2, 0. frameIds needs at least one element.
     */
    @Override
    public final void advanceFrame(int[] frameIds) {
        animStep = animStepOf(this) + 1;
        if (animStepOf(this) > frameIds.length - 1) {
            animStep = 0;
        }
        currentFrame = frameIds[animStepOf(this)];
    }

    /**
     * Stores the attack's actors, their per-actor values, the direction and the facing, and enters
     * type 3. If the sprite is not yet at its target, it moves a quarter of the remaining
     * distance.
     */
    public final void setTargets(Item2[] actors, int[] values, byte newDirection, byte newFacing) {
        frames = actors;
        frameDurations = values;
        direction = newDirection;
        facing = newFacing;
        type = 3;
        if (game.engine.core.SpriteUtil.xOf(this) != game.engine.core.SpriteGeometry.targetXOf(this)
                || game.engine.core.SpriteGeometry.yOf(this) != game.engine.core.Icons.targetYOf(this)) {
            // Integer division truncates toward zero. For example, x 100 and target 140 give destX
            // 110, but target 103 gives 100 + 3 / 4 = 100, so no progress is made once the gap is
            // under 4.
            destX = game.engine.core.SpriteUtil.xOf(this)
                    + (game.engine.core.SpriteGeometry.targetXOf(this) - game.engine.core.SpriteUtil.xOf(this)) / 4;
            destY = game.engine.core.SpriteGeometry.yOf(this)
                    + (game.engine.core.Icons.targetYOf(this) - game.engine.core.SpriteGeometry.yOf(this)) / 4;
        }
    }

    @Override
    public final void update() {
        // Lazy load: the frame table is fetched once the type's sheet exists. Until then the rest
        // of update is skipped.
        if (frameTableOf(this) == null
                && game.engine.core.SpriteUtil.sheetFor(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)]) != null) {
            game.main.Stage.loadFrameTable(this);
        }
        if (frameTableOf(this) != null && game.engine.EngineSupport.isActiveSprite(this)) {
            markerX = game.engine.core.SpriteUtil.xOf(this);
            findGround:
            {
                // If the sprite's own position is not solid, the marker drops 24 px per step until
                // it hits solid ground, for at most 30 steps. For example, y 50 probes 74, then
                // 98; if 98 is solid it is snapped down to 98 - 98 % 24 = 96.
                if (!game.main.Level.isSolid(game.engine.core.SpriteUtil.xOf(this),
                        game.engine.core.SpriteGeometry.yOf(this), 2)) {
                    markerY = game.engine.core.SpriteGeometry.yOf(this);
                    // search at most 30 tiles down for solid ground
                    int steps = 0;
                    do {
                        if (steps >= 30) {
                            // If no ground is found, markerY stays 720 px below the start and is
                            // not snapped to the grid.
                            break findGround;
                        }
                        steps++;
                        markerY = markerYOf(this) + 24;
                    } while (!game.main.Level.isSolid(markerXOf(this), markerYOf(this), 2));
                    if (markerYOf(this) % 24 != 0) {
                        markerY = markerYOf(this) - markerYOf(this) % 24;
                    }
                } else {
                    markerY = game.engine.core.SpriteGeometry.yOf(this);
                }
            }
            // States 0 and 1 play row 13 and stop on its last frame instead of wrapping. State 2
            // plays row 0. Both ease toward the target by a quarter of the gap per tick and return
            // early while still moving.
            switch (game.main.Level.stateOf(this)) {
                case 0:
                case 1:
                    animStep = animStepOf(this) + 1;
                    if (animStepOf(this) > frameTableOf(this)[13].length - 1) {
                        animStep = frameTableOf(this)[13].length - 1;
                    }
                    currentFrame = frameTableOf(this)[13][animStepOf(this)];
                    if (game.engine.core.SpriteUtil.xOf(this) == game.engine.core.SpriteGeometry.targetXOf(this)
                            && game.engine.core.SpriteGeometry.yOf(this) == game.engine.core.Icons.targetYOf(this)) {
                        break;
                    }
                    destX = game.engine.core.SpriteUtil.xOf(this)
                            + (game.engine.core.SpriteGeometry.targetXOf(this) - game.engine.core.SpriteUtil.xOf(this)) / 4;
                    destY = game.engine.core.SpriteGeometry.yOf(this)
                            + (game.engine.core.Icons.targetYOf(this) - game.engine.core.SpriteGeometry.yOf(this)) / 4;
                    return;
                case 2:
                    game.engine.core.SpriteUtil.setAnimation(this, frameTableOf(this)[0]);
                    if (game.engine.core.SpriteUtil.xOf(this) == game.engine.core.SpriteGeometry.targetXOf(this)
                            && game.engine.core.SpriteGeometry.yOf(this) == game.engine.core.Icons.targetYOf(this)) {
                        break;
                    }
                    destX = game.engine.core.SpriteUtil.xOf(this)
                            + (game.engine.core.SpriteGeometry.targetXOf(this) - game.engine.core.SpriteUtil.xOf(this)) / 4;
                    destY = game.engine.core.SpriteGeometry.yOf(this)
                            + (game.engine.core.Icons.targetYOf(this) - game.engine.core.SpriteGeometry.yOf(this)) / 4;
                    return;
                // State 3 removes the sprite, and state 5 resets waitTicks and reports the death
                // to Stage. State 4 and any unlisted state do nothing.
                case 3:
                    game.engine.core.SpriteUtil.remove(this);
                    return;
                case 5:
                    waitTicks = 0;
                    game.main.Stage.onKilled(this);
                    return;
                // State 6 falls by speed per tick and sets velX to speed + 1. On reaching the
                // ground y, it snaps to the ground, stops, and switches to type 5.
                case 6:
                    waitTicks = 0;
                    velX = game.engine.core.World.speedOf(this) + 1;
                    destY = game.engine.core.SpriteGeometry.yOf(this) + game.engine.core.World.speedOf(this);
                    if (game.engine.core.SpriteGeometry.yOf(this) >= game.main.Stage.groundYOf(this)) {
                        destY = game.main.Stage.groundYOf(this);
                        velX = 0;
                        type = 5;
                        return;
                    }
                    break;
                // State 7 hands control to the Sprite2 update.
                case 7:
                    super.update();
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Plays the row for the current direction and returns to type 2 once the step reaches that
     * row's last index. On the frame named in row 15, each target actor gets its paired value and
     * an effect from row 16 is spawned at the actor's position.
     */
    @Override
    public final void updateAttack() {
        if (animStepOf(this) == frameTableOf(this)[directionOf(this) + 1].length - 1) {
            type = 2;
        }

        game.engine.core.SpriteUtil.setAnimation(this, frameTableOf(this)[directionOf(this) + 1]);

        if (animStepOf(this) == frameTableOf(this)[15][directionOf(this) - 1]) {
            for (int index = 0; index < framesOf(this).length; ++index) {
                Item2 actor = framesOf(this)[index];
                int[] values;
                if (game.engine.core.SpriteRenderer.renderCode() < 0) {
                    values = frameDurations;
                } else {
                    values = null;
                }
                game.main.Stage.setFrame(actor, values[index], 0, false, false);
                game.main.Level.spawnEffect(frameTableOf(this)[16][directionOf(this) - 1], game.main.Stage.xOfObject(framesOf(this)[index]), game.engine.core.SpriteUtil.yOfObject(framesOf(this)[index]), 1);
            }
        }
    }

    /**
     * Walks toward targetX at the type's reach per tick, clamped to the remaining gap so it cannot
     * overshoot, and snaps y to targetY. For example, reach 6, x 100 and target 103 give destX
     * 103. x 110 and target 100 give destX 104.
     */
    @Override
    public final void updateMove() {
        game.engine.core.SpriteUtil.setAnimation(this, frameTableOf(this)[1]);
        byte reach;
        int step = reach = game.main.Level.reachOf(game.engine.core.World.types()[game.engine.core.SpriteUtil.typeIndex(this)]);
        if (game.engine.core.SpriteRenderer.abs(game.engine.core.SpriteUtil.xOf(this)
                - game.engine.core.SpriteGeometry.targetXOf(this)) < reach) {
            step = game.engine.core.SpriteRenderer.abs(game.engine.core.SpriteUtil.xOf(this)
                    - game.engine.core.SpriteGeometry.targetXOf(this));
        }
        int currentX = game.engine.core.SpriteUtil.xOf(this);
        if (game.engine.core.SpriteUtil.xOf(this) >= game.engine.core.SpriteGeometry.targetXOf(this)) {
            step = -step;
        }
        destX = step + currentX;
        destY = game.engine.core.Icons.targetYOf(this);
        if (game.engine.core.SpriteUtil.xOf(this) < game.engine.core.SpriteGeometry.targetXOf(this)) {
            facing = 1;
        } else if (game.engine.core.SpriteUtil.xOf(this) > game.engine.core.SpriteGeometry.targetXOf(this)) {
            facing = -1;
        }
        // Within 1 px the sprite snaps exactly onto the target and goes back to type 2.
        if (game.engine.core.SpriteRenderer.abs(game.engine.core.SpriteUtil.xOf(this)
                - game.engine.core.SpriteGeometry.targetXOf(this)) <= 1) {
            destX = game.engine.core.SpriteGeometry.targetXOf(this);
            type = 2;
        }
    }

    /**
     * Visible only inside the view horizontally, inside the view plus 30 extra px below, and only
     * when its state is not 0.
     */
    @Override
    public final boolean isOnScreen() {
        return (game.engine.core.SpriteUtil.xOf(this) >= game.engine.core.SpriteUtil.viewX()
                && game.engine.core.SpriteUtil.xOf(this) <= game.engine.core.SpriteUtil.viewX() + game.engine.core.World.viewWidth()
                && game.engine.core.SpriteGeometry.yOf(this) >= game.engine.core.World.viewY()
                && game.engine.core.SpriteGeometry.yOf(this) <= game.engine.core.World.viewY() + game.engine.core.World.viewHeight() + 30
                && game.main.Level.stateOf(this) != 0);
    }

    @Override
    public final boolean isActive() {
        boolean active;
        if (game.main.Level.stateOf(this) != 0) {
            active = true;
        } else {
            active = false;
        }
        return active;
    }

    /**
     * Finished while dying or while the death timer is still positive.
     */
    @Override
    public final boolean isFinished() {
        boolean finished;
        if (!game.main.Stage.isDying(this) && game.main.Stage.deathTimerOf(this) <= 0) {
            finished = false;
        } else {
            finished = true;
        }
        return finished;
    }

    /**
     * Enters type 1 with a fixed leftward velocity of -3 and a vertical velocity equal to the
     * negated orientation.
     */
    @Override
    public final void reset() {
        timer = 0;
        timer = 0;
        type = 1;
        velX = -3;
        velY = -game.engine.core.SpriteRenderer.orientationOf(this);
        moveMode = 0;
    }

    @Override
    public final int getPositionX() {
        return game.engine.core.SpriteUtil.xOf(this);
    }

    @Override
    public final int getPositionY() {
        return game.engine.core.SpriteGeometry.yOf(this);
    }

    @Override
    public final int getHalfHeight() {
        return game.main.Stage.halfHeightOf(this);
    }

    @Override
    public final int getHalfWidth() {
        return game.engine.core.SpriteUtil.halfWidthOf(this);
    }

    /**
     * State 5 freezes the sprite in type 2 with zero velocity.
     */
    @Override
    public final void checkState() {
        if (game.main.Level.stateOf(this) == 5) {
            type = 2;
            moveMode = 0;
            velY = 0;
            velX = 0;
        }
    }

    /**
     * Idle in states 0 and 1 only.
     */
    @Override
    public final boolean isIdle() {
        boolean idle = true;
        if (game.main.Level.stateOf(this) != 0) {
            if (game.main.Level.stateOf(this) == 1) {
                idle = true;
            } else {
                idle = false;
            }
        }
        return idle;
    }

    /**
     * The hit timer is cleared only while the hit counter is nonzero.
     */
    @Override
    public final void clearHit() {
        if (game.engine.core.Icons.hitCounterOf(this) != 0) {
            hitTimer = 0;
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    /**
     * Releases the static image and string table. cinitclone must run again before either is used.
     */
    public static void clears() {
        markerImage = null;
        encodedStrings = null;
    }
}
