package game.sprite;

import game.engine.Frames;
import game.engine.render.GfxUtil;
import game.engine.render.Metrics;
import game.engine.render.Painter;
import game.engine.render.Positions;
import game.engine.render.Props;
import game.main.Checks;

public final class ItemFlagHolder {
    public int index;
    public boolean dirty;
    private boolean dirty2;
    private Sprite3 sprite;
    private SlotIntHolder[] slots;
    private SlotIntHolder visible;

    private int hoverTile;
    private int bannerImage;
    private int[] scanState;
    private int[] rowSizes;
    private int[] levelCounts;
    private int tapCount;

    private SpriteFrame[] sprites;
    private int timer;
    private int cooldown;
    private int countB;

    private int attackPower;

    private int level;
    private int lineCount;
    private int blockSize;

    private int columnIndex;
    private int pathIndex;
    private int pathOffsetA;
    public static short[][] table;

    /**
     * Draws this element according to its type; any failure is reported and marks it dirty.
     */
    public final void render(ScaledGraphics sc) {
        try {
            // A negative selected index would make the frame arithmetic below negative, so nothing
            // is drawn until it is zero or more.
            if (GfxUtil.isHidden(this) || selectedIndex(this) < 0) {
                return;
            }
            switch (getLevelIndex(this)) {
                case 0:
                case 1:
                case 2:
                    if (getSprite(this) != null) {
                        // Each frame is held for five ticks and the sequence loops: with selected
                        // index 37 and 4 frames the drawn frame is 37 / 5 % 4 = 3.
                        Painter.drawRegion(getSprite(this),
                                selectedIndex(this) / 5 % Frames.frameCount(getSprite(this)),
                                getCountB(this), getAnchorX(this), 0, 33, sc);
                    }
                    break;

                case 3:
                    // Children whose animation has started are drawn at their current frame.
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        SlotIntHolder slot = (SlotIntHolder) Props.itemAt(getChildren(this), i);
                        // A negative elapsed time means the child has not started and is skipped.
                        // Frames advance every three ticks: elapsed 10 with 3 frames gives 10 / 3
                        // % 3 = 0.
                        if (Metrics.getTime(slot) - Metrics.getStartTime(slot) >= 0
                                && Metrics.getSprite(slot) != null) {
                            Painter.drawRegion(Metrics.getSprite(slot),
                                    (Metrics.getTime(slot) - Metrics.getStartTime(slot)) / 3
                                            % Frames.frameCount(Metrics.getSprite(slot)),
                                    GfxUtil.getX(slot), Positions.getY(slot), 0, 3, sc);
                        }
                    }
                    break;

                case 9:
                    // Line particles; coordinates are stored in thousandths.
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        Particle particle = (Particle) Props.itemAt(getChildren(this), i);
                        if (particle != null) {
                            int color = 0;
                            // Each pair of particles shares one colour entry, so particles 0 and 1
                            // use entry 0. Particles past the end of the array are drawn with
                            // colour 0.
                            if (i / 2 < getLevelCounts(this).length)
                                color = getLevelCounts(this)[i / 2];
                            GfxUtil.setColor(sc, color);
                            // Dividing by 1000 turns stored thousandths into pixels, so 12345
                            // becomes 12.
                            Painter.drawLine(sc,
                                    Props.getX1(particle) / 1000,
                                    GfxUtil.getY1(particle) / 1000,
                                    Metrics.getX2(particle) / 1000,
                                    GfxUtil.getY2(particle) / 1000);
                            boolean doubled;
                            if (Checks.value() < 0) {
                                doubled = particle.doubled;
                            } else {
                                doubled = false;
                            }
                            if (doubled) {
                                // The copy one pixel to the right gives a two-pixel-wide line.
                                Painter.drawLine(sc,
                                        Props.getX1(particle) / 1000 + 1,
                                        GfxUtil.getY1(particle) / 1000,
                                        Metrics.getX2(particle) / 1000 + 1,
                                        GfxUtil.getY2(particle) / 1000);
                            }
                        }
                    }
                    break;
                case 10:
                case 11:
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        SlotIntHolder slot = (SlotIntHolder) Props.itemAt(getChildren(this), i);
                        // All children use this holder's sprite, each at its own frame.
                        if (getSprite(this) != null) {
                            Painter.drawRegion(getSprite(this), Props.getFrame(slot),
                                    GfxUtil.getX(slot), Positions.getY(slot), 0, 3, sc);
                        }
                    }
                    break;

                case 16:
                    // Only the final argument changes with the flag state.
                    if (getFlagState(this) == 0) {
                        drawFrame(this, sc, 33);
                    } else {
                        drawFrame(this, sc, 3);
                    }
                    break;

                case 17:
                    drawFrame(this, sc, 0);
                    break;

                case 18:
                case 19:
                case 20:
                    if (getSprites(this)[0] != null) {
                        // When slots are present they list the frames to play, and the index wraps
                        // around their length. Otherwise the frame delay sets how many ticks each
                        // frame is held.
                        if (getSlots(this) != null) {
                            Painter.drawRegion(getSprites(this)[0],
                                    getSlots(this)[selectedIndex(this) % getSlots(this).length],
                                    getCountB(this), getAnchorX(this), getTransform(this), 33, sc);
                        } else {
                            Painter.drawRegion(getSprites(this)[0],
                                    selectedIndex(this) / getFrameDelay(this)
                                            % Frames.frameCount(getSprites(this)[0]),
                                    getCountB(this), getAnchorX(this), getTransform(this), 33, sc);
                        }
                    }
                    break;

                case 21:
                case 22:
                case 23:
                    if (getSprites(this)[0] != null) {
                        Painter.drawRegion(getSprites(this)[0],
                                selectedIndex(this) / getFrameDelay(this)
                                        % Frames.frameCount(getSprites(this)[0]),
                                getCountB(this), getAnchorX(this), getTransform(this), 3, sc);
                    }
                    break;

                case 24:
                    // Horizontal bar: tiled middle sprite between two optional end caps,
                    // mirrored when the alignment is -1.
                    if (getSprites(this) != null) {
                        GfxUtil.fillRect(sc, getCountB(this), getAnchorX(this) - getHeight(this) / 2,
                                getWidth(this), getHeight(this));
                        SpriteFrame left = getSprites(this)[0];
                        SpriteFrame middle = getSprites(this)[1];
                        SpriteFrame right = getSprites(this)[2];
                        // The selected index is used here without wrapping, so it must be less
                        // than the slot array length. Anything larger throws and ends in the catch
                        // below.
                        byte frame = getSlots(this)[selectedIndex(this)];
                        int length = getCountA(this);
                        int centerY = getAnchorX(this);
                        int startX = getCountB(this);
                        int fillLength;
                        boolean capped;
                        if (left != null && right != null) {
                            // Tiles are inset only when both end caps exist. With a length of 100
                            // and caps 10 wide each, 80 pixels are left to tile.
                            fillLength = length - (Metrics.getWidth(left) + Metrics.getWidth(right));
                            capped = true;
                        } else {
                            capped = false;
                            fillLength = length;
                        }
                        // When the caps fill the whole length, no middle tiles are drawn and only
                        // the caps remain.
                        if (fillLength > 0) {
                            // This is rounded-up division: 50 pixels with 16-pixel tiles gives 3
                            // tiles plus 1 for the 2-pixel remainder, so 4. The last tile is
                            // placed flush with the end, overlapping the one before it rather than
                            // running past it.
                            int tiles = fillLength / Metrics.getWidth(middle);
                            if (fillLength % Metrics.getWidth(middle) > 0) ++tiles;
                            // In the mirrored layout the right cap sits at startX. The last tile
                            // goes just after it, and the other tiles follow one tile width
                            // further on. All of them are drawn with transform 2 instead of 0.
                            if (getAlignment(this) == -1) {
                                for (int tile = 0; tile < tiles; tile++) {
                                    int tileX;
                                    if (tile == tiles - 1) {
                                        if (capped) {
                                            tileX = Metrics.getWidth(right) + startX;
                                        } else {
                                            tileX = startX + length - Metrics.getWidth(middle);
                                        }
                                    } else if (capped) {
                                        tileX = Metrics.getWidth(right) + startX + Metrics.getWidth(middle)
                                                + Metrics.getWidth(middle) * tile;
                                    } else {
                                        tileX = Metrics.getWidth(middle) * tile + startX;
                                    }
                                    Painter.drawRegion(middle, frame, tileX,
                                            centerY - Props.getHeight(middle) / 2, 2, 0, sc);
                                }
                            } else {
                                for (int tile = 0; tile < tiles; tile++) {
                                    int tileX;
                                    if (tile == tiles - 1) {
                                        if (capped) {
                                            tileX = startX + length
                                                    - (Metrics.getWidth(middle) + Metrics.getWidth(right));
                                        } else {
                                            tileX = startX + length - Metrics.getWidth(middle);
                                        }
                                    } else if (capped) {
                                        tileX = Metrics.getWidth(middle) * tile + startX + Metrics.getWidth(left);
                                    } else {
                                        tileX = Metrics.getWidth(middle) * tile + startX;
                                    }
                                    Painter.drawRegion(middle, frame, tileX,
                                            centerY - Props.getHeight(middle) / 2, 0, 0, sc);
                                }
                            }
                        }
                        if (getAlignment(this) == -1) {
                            if (left != null) {
                                Painter.drawRegion(left, frame, startX + length - Metrics.getWidth(left),
                                        centerY - Props.getHeight(left) / 2, 2, 0, sc);
                            }
                            if (right != null) {
                                Painter.drawRegion(right, frame, startX,
                                        centerY - Props.getHeight(right) / 2, 2, 0, sc);
                            }
                        } else {
                            if (left != null) {
                                Painter.drawRegion(left, frame, startX,
                                        centerY - Props.getHeight(left) / 2, 0, 0, sc);
                            }
                            if (right != null) {
                                // The right cap ends one pixel short of startX + length.
                                Painter.drawRegion(right, frame, startX + length - Metrics.getWidth(right) - 1,
                                        centerY - Props.getHeight(right) / 2, 0, 0, sc);
                            }
                        }
                        // In the mirrored layout the first sprite is drawn again at the right edge
                        // of the full width, one pixel higher.
                        if (getAlignment(this) == -1 && getSprites(this)[0] != null) {
                            Painter.drawRegion(getSprites(this)[0], getSlots(this)[selectedIndex(this)],
                                    getCountB(this) + getWidth(this) - Metrics.getWidth(getSprites(this)[0]),
                                    getAnchorX(this) - Props.getHeight(getSprites(this)[0]) / 2 - 1, 2, 0, sc);
                        }
                    }
                    break;

                case 25:
                    for (int i = 0; i < Props.count(getChildren(this)); i++) {
                        SlotIntHolder slot = (SlotIntHolder) Props.itemAt(getChildren(this), i);
                        if (Props.isVisible(slot) && !Props.isRemoved(slot)) {
                            if (!Painter.isAnimated(slot)) {
                                SpriteFrame image = Metrics.getSprite(slot);
                                if (image != null) {
                                    // The step is the frame count divided by three, with a floor
                                    // of 1. With 7 frames the step is 2, and the frame is the
                                    // phase plus the step times the per-slot offset.
                                    int step = Frames.frameCount(image) / 3;
                                    if (step <= 0) step = 1;
                                    int phase;
                                    // With more than three frames the phase switches between 0 and
                                    // 3 every three ticks.
                                    if (Frames.frameCount(image) > 3) {
                                        if (Metrics.getTime(slot) / 3 % 2 == 0) {
                                            phase = 0;
                                        } else {
                                            phase = 3;
                                        }
                                    } else {
                                        // With three or fewer frames the step is 1, so this phase
                                        // is always 0.
                                        phase = Metrics.getTime(slot) % step;
                                    }
                                    byte[] offsets;
                                    if (Painter.guardValue() <= 0) {
                                        offsets = slot.frameOffsets;
                                    } else {
                                        offsets = null;
                                    }
                                    int frameIndex = phase + step * offsets[Props.getFrame(slot)];
                                    // Images with fewer than three frames ignore the offset and
                                    // loop through all their frames, three ticks per frame.
                                    if (Frames.frameCount(image) < 3) {
                                        frameIndex = Metrics.getTime(slot) / 3 % Frames.frameCount(image);
                                    }
                                    int x = GfxUtil.getX(slot);
                                    int y = Positions.getY(slot);
                                    byte[] transforms;
                                    if (Checks.value() <= 0) {
                                        transforms = slot.transforms;
                                    } else {
                                        transforms = null;
                                    }
                                    Painter.drawRegion(image, frameIndex, x, y,
                                            transforms[Props.getFrame(slot)], 3, sc);
                                }
                            }
                            // Animated children draw their overlay at the holder's frame delay
                            // instead of the base image.
                            if (Painter.isAnimated(slot)) {
                                Painter.drawRegion(Frames.getOverlay(slot),
                                        Metrics.getTime(slot) / getFrameDelay(this)
                                                % Frames.frameCount(Frames.getOverlay(slot)),
                                        GfxUtil.getX(slot), Positions.getY(slot), getTransform(this), 3, sc);
                            }
                        }
                    }
                    break;

                case 26:
                    if (getSprites(this) != null) {
                        if (getSlots(this) != null) {
                            Painter.drawRegion(getSprites(this)[0], getSlots(this)[getFrameIndex(this)],
                                    getBaseX(this), getBaseY(this), 0, 33, sc);
                        }
                        // In scan states 0 and 1 the icon uses anchor 3 and drops the extra
                        // vertical offset. Other states use anchor 33 with the count offset added.
                        if (getSpriteFlag(this) == 1 || getSpriteFlag(this) == 2) {
                            int i = 33;
                            int i1 = getCountOrZero(this);
                            if (getScanState(this)[getHoverTileIndex(this)] == 0 || getScanState(this)[getHoverTileIndex(this)] == 1) {
                                i = 3;
                                i1 = 0;
                            }
                            Painter.drawRegion(getSprites(this)[1], getScanState(this)[getHoverTileIndex(this)],
                                    getCountB(this), i1 + getAnchorX(this) + getIconOffsetY(this), 0, i, sc);
                        }
                    }
                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            Painter.logError();
            dirty = true;
        }
    }

  private static int[][] palettes;
  private static short[] fallbackTable;
  /**
   * All three shared static tables are set to null together, so every instance sees null
   * afterwards.
   */
  public static void clears() {
       table = null; palettes = null; fallbackTable = null;
  }
}
