/*
 * Tracks touch scrolling and picking for a list or grid along one axis at a time. When
 * isSelectedFlag is true the vertical fields (labels, bandEdges) follow pointer Y; otherwise the
 * horizontal ones (exitRequested, dataPath) follow pointer X. moveStep handles presses, drags and
 * releases and reports the result. update applies leftover fling momentum and eases the drawn
 * position toward the scroll target, while init and setTarget set size and position. Calls share a
 * three-sample pointer history, the press position, a drag frame counter and a fling velocity, and
 * every private field is read through a static accessor that returns it only when an outside check
 * holds.
 */
package app.sprite;

import app.access.Game;
import app.access.ListGeometry;
import app.main2.ChatHelper;
import app.main2.Platform;
import app.main.SessionState;

public final class ClanSlot {
    /**
     * Horizontal scroll position asked for by drags, releases, flings and setTarget, pulled back
     * to 0 or getMaxScrollX when the scroll is out of range.
     */
    public int exitRequested;
    /**
     * Vertical counterpart of exitRequested, pulled back to 0 or getMaxScrollY.
     */
    public int labels;
    /**
     * Horizontal position written while dragging (moved half as far past the ends) and by update's
     * easing toward getTargetX.
     */
    public int dataPath;
    /**
     * Vertical counterpart of dataPath.
     */
    public int bandEdges;
    /**
     * Four times the gap between getScrollX and getTargetX, computed in update.
     */
    public int caretY;
    /**
     * Vertical counterpart of caretY.
     */
    public int titleText;
    /**
     * Ends each horizontal easing step holding the low four bits of getOffsetX, the part dropped
     * by the >> 4 added to dataPath.
     */
    public int byteTable;
    /**
     * Vertical counterpart of byteTable, taken from Platform.getOffsetY.
     */
    public int bitCount;
    public int iconImage;
    public int attackImage;
    public int selectedIndex;
    /**
     * Set by init to count * lastTile minus its last argument, for example 10 * 40 - 200 = 200, or
     * 0 when getMaxScrollY is negative.
     */
    public int ItemFlagHolder;
    /**
     * True from a press inside the hit area until the pointer is released.
     */
    public boolean instance;
    /**
     * Index of the cell picked by a tap or long press, or -1 when nothing is picked or the pointer
     * moved while a selection existed.
     */
    public int visible;
    public int lastTile;
    /**
     * Left edge of the hit area: the first argument to ListGeometry.contains and subtracted from
     * pointer X to find a column.
     */
    private int hoverTile;
    /**
     * Top edge of the hit area, subtracted from pointer Y to find a row.
     */
    private int bannerImage;
    /**
     * Counts drag frames since the press; more than 5 with the pointer still at the press position
     * counts as a long press. Reset to 0 on release.
     */
    private int splashImage;
    /**
     * Pointer coordinate on the active axis at the press, replaced by -1000 once a cell is picked.
     */
    private int ImageRegistry;
    /**
     * Last three pointer samples on the active axis with [0] the newest; filled with one value on
     * a press and shifted one place per drag frame.
     */
    private int[] FlagConfig;
    /**
     * Whether a fling was still moving when the press began; while true, a press neither picks a
     * cell nor starts a new fling on release.
     */
    private boolean selected;
    /**
     * Fling velocity in hundredths of a scroll unit per update call: set on release to -1000, 0 or
     * 1000, then decayed in update.
     */
    private int ready;
    /**
     * Cells per row; init sets 1, and above 1 a pick is computed as row * Labeled + column.
     */
    private int Labeled;
    /**
     * Axis selector read by isSelectedFlag: true selects the vertical fields and pointer Y.
     */
    private boolean image;

    /**
     * Starts with room for three pointer samples and the vertical axis selected.
     */
    public ClanSlot() {
        this.FlagConfig = new int[3];
        this.image = true;
    }

    /**
     * Returns ready only when Game.ValueAccessor.getDefaultEntry() is non-negative, else 0; the
     * accessors below share this shape, each gating one private field on a different outside
     * check.
     */
    private static int getHoverTileX(final ClanSlot slot) {
        int value;
        if (Game.ValueAccessor.getDefaultEntry() >= 0) {
            value = slot.ready;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    private static int getBannerX(final ClanSlot slot) {
        int n;
        if (Game.TouchState.getPhase() > 0) {
            n = slot.ImageRegistry;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    private static boolean isSelectedFlag(final ClanSlot slot) {
        boolean image;
        if (Game.Viewport.getMode() <= 0) {
            image = slot.image;
        }
        else {
            image = false;
        }
        return image;
    }
    
    private static int getLabeledValue(final ClanSlot slot) {
        int n;
        if (Game.Viewport.getMode() <= 0) {
            n = slot.Labeled;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    private static int getSplashY(final ClanSlot slot) {
        int n;
        if (Game.Viewport.getMode() < 0) {
            n = slot.bannerImage;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    private static int getRegistryLimit(final ClanSlot slot) {
        int n;
        if (ChatHelper.getDefaultEntry() < 0) {
            n = slot.splashImage;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * Gives null unless getStage() is negative, and moveStep indexes the result directly, so it
     * relies on that check being negative whenever it touches the history.
     */
    private static int[] getFlagConfig(final ClanSlot slot) {
        int[] flagConfig;
        if (Game.ScrollMath.getStage() < 0) {
            flagConfig = slot.FlagConfig;
        }
        else {
            flagConfig = null;
        }
        return flagConfig;
    }
    
    private static boolean isImageFlag(final ClanSlot slot) {
        boolean selected;
        if (Game.Viewport.getMode() <= 0) {
            selected = slot.selected;
        }
        else {
            selected = false;
        }
        return selected;
    }
    
    private static int getHoverTileY(final ClanSlot slot) {
        int n;
        if (SessionState.current() > 0) {
            n = slot.hoverTile;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * Handles one input step on the active axis and returns the selection index, whether this step
     * ended in a pick, and whether a drag is still in progress.
     */
    public final MoveResult moveStep() {
        MoveResult result;
        if (isSelectedFlag(this)) {
            int hoverTileY = getHoverTileY(this);
            int splashY = getSplashY(this);
            int width = ChatHelper.getWidth(this);
            int height = Game.Viewport.getHeight(this);
            // Press and drag handling runs only when Platform.isModernVersion() holds; release
            // handling further down depends on ChatHelper.isActive() instead.
            if (Platform.isModernVersion()) {
                // A press counts only when no drag is in progress and ListGeometry.contains
                // accepts the hit area given by left, top, width and height.
                if (!Game.TouchState.isDragging(this)
                        && ListGeometry.contains(hoverTileY, splashY, width, height)) {
                    // new press: fill the pointer history with the current position
                    for (int i = 0; i < getFlagConfig(this).length; i++) {
                        getFlagConfig(this)[i] = Game.Viewport.getPointerY();
                    }
                    ImageRegistry = Game.Viewport.getPointerY();
                    instance = true;
                    visible = -1;
                    boolean wasScrolling;
                    // A nonzero fling at press time is remembered in selected, so this touch only
                    // stops the fling and cannot pick a cell.
                    if (getHoverTileX(this) != 0) {
                        wasScrolling = true;
                    } else {
                        wasScrolling = false;
                    }
                    selected = wasScrolling;
                    ready = 0;
                } else if (Game.TouchState.isDragging(this)) {
                    // Counts one more drag frame toward the long-press threshold.
                    splashImage = getRegistryLimit(this) + 1;
                    // A long press needs more than 5 drag frames with the pointer exactly at the
                    // press position and no fling stopped by this touch.
                    if (getRegistryLimit(this) > 5
                            && getBannerX(this) == Game.Viewport.getPointerY()
                            && !isImageFlag(this)) {
                        ImageRegistry = -1000;
                        if (getLabeledValue(this) > 1) {
                            // Worked grid pick: scroll 40, pointer Y 100, top 20 and cell 30 give
                            // row 4; scroll X 0, pointer X 70 and left 10 give column 2; with 3
                            // per row the index is 4 * 3 + 2 = 14.
                            int row = (Game.ValueAccessor.getScrollY(this)
                                    + Game.Viewport.getPointerY()
                                    - splashY)
                                    / ListGeometry.getCellSize(this);
                            int column = (ListGeometry.getScrollX(this)
                                    + Game.ValueAccessor.getPointerX()
                                    - hoverTileY)
                                    / ListGeometry.getCellSize(this);
                            visible = row * getLabeledValue(this) + column;
                        } else {
                            // With one cell per row the index is just the row found from scroll,
                            // pointer and top edge.
                            visible = (Game.ValueAccessor.getScrollY(this)
                                    + Game.Viewport.getPointerY()
                                    - splashY)
                                    / ListGeometry.getCellSize(this);
                        }
                    }
                    int delta;
                    // delta is how far the pointer moved since the last sample; any movement while
                    // a selection exists drops the pending pick.
                    if ((delta = Game.Viewport.getPointerY() - getFlagConfig(this)[0]) != 0
                            && Game.Selection.getIndex(this) != -1) {
                        visible = -1;
                    }
                    // shift the pointer history by one sample
                    for (int i = getFlagConfig(this).length - 1; i > 0; i--) {
                        int[] history;
                        (history = getFlagConfig(this))[i] = history[i - 1];
                    }
                    getFlagConfig(this)[0] = Game.Viewport.getPointerY();
                    // Scroll moves opposite to the finger, then is pulled back to 0 or the maximum
                    // when getScrollY lies outside that range.
                    labels = Game.ValueAccessor.getScrollY(this) - delta;
                    if (Game.ValueAccessor.getScrollY(this) < 0) {
                        labels = 0;
                    }
                    if (Game.ValueAccessor.getScrollY(this) > ListGeometry.getMaxScrollY(this)) {
                        labels = ListGeometry.getMaxScrollY(this);
                    }
                    // half the movement when dragging past the ends
                    int step;
                    // Worked rubber band: a delta of 10 moves bandEdges by 10 while getTargetY
                    // lies in 0..max, and by only 5 when it is below 0 or above the maximum.
                    if (Game.ScrollMath.getTargetY(this) >= 0) {
                        step = delta;
                        if (Game.ScrollMath.getTargetY(this) > ListGeometry.getMaxScrollY(this)) {
                            step = delta / 2;
                        }
                    } else {
                        step = delta / 2;
                    }
                    bandEdges = Game.ScrollMath.getTargetY(this) - step;
                }
            }
            // Release handling: tapped stays false unless this step ends in a pick.
            boolean tapped = false;
            if (ChatHelper.isActive()) {
                tapped = false;
                if (Game.TouchState.isDragging(this)) {
                    int pointerY = Game.Viewport.getPointerY();
                    int lastY = getFlagConfig(this)[0];
                    app.main.GameScreen.setFlag = false;
                    // A tap needs the pointer within 20 of both the newest sample and the press
                    // position, and no fling stopped by this touch.
                    if (Game.ScrollMath.abs(pointerY - lastY) < 20
                            && Game.ScrollMath.abs(Game.Viewport.getPointerY() - getBannerX(this)) < 20
                            && !isImageFlag(this)) {
                        ready = 0;
                        // A tap stops any fling and snaps the requested scroll to the current
                        // target.
                        labels = Game.ScrollMath.getTargetY(this);
                        ImageRegistry = -1000;
                        if (getLabeledValue(this) > 1) {
                            int row = (Game.ValueAccessor.getScrollY(this)
                                    + Game.Viewport.getPointerY()
                                    - splashY)
                                    / ListGeometry.getCellSize(this);
                            int column = (ListGeometry.getScrollX(this)
                                    + Game.ValueAccessor.getPointerX()
                                    - hoverTileY)
                                    / ListGeometry.getCellSize(this);
                            visible = row * getLabeledValue(this) + column;
                        } else {
                            visible = (Game.ValueAccessor.getScrollY(this)
                                    + Game.Viewport.getPointerY()
                                    - splashY)
                                    / ListGeometry.getCellSize(this);
                        }
                        splashImage = 0;
                        tapped = true;
                    } else if (Game.Selection.getIndex(this) == -1 || getRegistryLimit(this) <= 5) {
                        if (Game.Selection.getIndex(this) == -1 && !isImageFlag(this)) {
                            // Released past either end, the scroll snaps back to that end and no
                            // fling starts.
                            if (Game.ScrollMath.getTargetY(this) < 0) {
                                labels = 0;
                                tapped = false;
                            } else if (Game.ScrollMath.getTargetY(this) > ListGeometry.getMaxScrollY(this)) {
                                labels = ListGeometry.getMaxScrollY(this);
                                tapped = false;
                            } else {
                                // fling speed from the last pointer samples
                                int speed;
                                int clamped;
                                // The sum telescopes to pointer minus the oldest sample: pointer
                                // 130 with samples 120, 110, 100 gives 30, which is over 10, so
                                // clamped becomes 10.
                                if ((speed = Game.Viewport.getPointerY()
                                        - getFlagConfig(this)[0]
                                        + (getFlagConfig(this)[0] - getFlagConfig(this)[1])
                                        + (getFlagConfig(this)[1] - getFlagConfig(this)[2])) > 10) {
                                    clamped = 10;
                                } else if (speed < -10) {
                                    clamped = -10;
                                } else {
                                    clamped = 0;
                                }
                                // The sign flips like the drag itself, so a downward swipe of 30
                                // gives ready = -1000 and update keeps scrolling backward.
                                ready = -clamped * 100;
                                tapped = false;
                            }
                        } else {
                            tapped = false;
                        }
                    } else {
                        splashImage = 0;
                        tapped = true;
                    }
                    // Every release ends the touch and resets the drag frame counter.
                    instance = false;
                    splashImage = 0;
                    app.main.GameScreen.setFlag = false;
                }
            }
            // owner is the selection index, visible whether this step picked a cell, target
            // whether a drag is still in progress.
            result = new MoveResult();
            result.owner = Game.Selection.getIndex(this);
            result.visible = tapped;
            result.target = Game.TouchState.isDragging(this);
        }
        else {
            int hoverTileY = getHoverTileY(this);
            int splashY = getSplashY(this);
            int width = ChatHelper.getWidth(this);
            int height = Game.Viewport.getHeight(this);
            // Horizontal branch: the same steps on pointer X, exitRequested and dataPath, with a
            // pick always being a column index.
            if (Platform.isModernVersion()) {
                if (!Game.TouchState.isDragging(this)
                        && ListGeometry.contains(hoverTileY, splashY, width, height)) {
                    // new press: fill the pointer history with the current position
                    for (int i = 0; i < getFlagConfig(this).length; i++) {
                        getFlagConfig(this)[i] = Game.ValueAccessor.getPointerX();
                    }
                    ImageRegistry = Game.ValueAccessor.getPointerX();
                    instance = true;
                    visible = -1;
                    boolean wasScrolling;
                    if (getHoverTileX(this) != 0) {
                        wasScrolling = true;
                    } else {
                        wasScrolling = false;
                    }
                    selected = wasScrolling;
                    ready = 0;
                } else if (Game.TouchState.isDragging(this)) {
                    splashImage = getRegistryLimit(this) + 1;
                    if (getRegistryLimit(this) > 5
                            && getBannerX(this) == Game.ValueAccessor.getPointerX()
                            && !isImageFlag(this)) {
                        ImageRegistry = -1000;
                        // Column only: scroll X plus pointer X minus the left edge, divided by the
                        // cell size.
                        visible = (ListGeometry.getScrollX(this)
                                + Game.ValueAccessor.getPointerX()
                                - hoverTileY)
                                / ListGeometry.getCellSize(this);
                    }
                    int delta;
                    if ((delta = Game.ValueAccessor.getPointerX() - getFlagConfig(this)[0]) != 0
                            && Game.Selection.getIndex(this) != -1) {
                        visible = -1;
                    }
                    // shift the pointer history by one sample
                    for (int i = getFlagConfig(this).length - 1; i > 0; i--) {
                        int[] history;
                        (history = getFlagConfig(this))[i] = history[i - 1];
                    }
                    getFlagConfig(this)[0] = Game.ValueAccessor.getPointerX();
                    // Scroll moves opposite to the finger, then is pulled back to 0 or
                    // getMaxScrollX when getScrollX lies outside that range.
                    exitRequested = ListGeometry.getScrollX(this) - delta;
                    if (ListGeometry.getScrollX(this) < 0) {
                        exitRequested = 0;
                    }
                    if (ListGeometry.getScrollX(this) > ListGeometry.getMaxScrollX(this)) {
                        exitRequested = ListGeometry.getMaxScrollX(this);
                    }
                    // half the movement when dragging past the ends
                    int step;
                    if (Game.ScrollMath.getTargetX(this) >= 0) {
                        step = delta;
                        if (Game.ScrollMath.getTargetX(this) > ListGeometry.getMaxScrollX(this)) {
                            step = delta / 2;
                        }
                    } else {
                        step = delta / 2;
                    }
                    dataPath = Game.ScrollMath.getTargetX(this) - step;
                }
            }
            boolean tapped = false;
            if (ChatHelper.isActive()) {
                tapped = false;
                if (Game.TouchState.isDragging(this)) {
                    int pointerX = Game.ValueAccessor.getPointerX();
                    int lastX = getFlagConfig(this)[0];
                    app.main.GameScreen.setFlag = false;
                    if (Game.ScrollMath.abs(pointerX - lastX) < 20
                            && Game.ScrollMath.abs(Game.ValueAccessor.getPointerX() - getBannerX(this)) < 20
                            && !isImageFlag(this)) {
                        ready = 0;
                        exitRequested = Game.ScrollMath.getTargetX(this);
                        ImageRegistry = -1000;
                        visible = (ListGeometry.getScrollX(this)
                                + Game.ValueAccessor.getPointerX()
                                - hoverTileY)
                                / ListGeometry.getCellSize(this);
                        splashImage = 0;
                        tapped = true;
                    } else if (Game.Selection.getIndex(this) != -1 && getRegistryLimit(this) > 5) {
                        splashImage = 0;
                        tapped = true;
                    } else if (Game.Selection.getIndex(this) == -1 && !isImageFlag(this)) {
                        if (Game.ScrollMath.getTargetX(this) < 0) {
                            exitRequested = 0;
                            tapped = false;
                        } else if (Game.ScrollMath.getTargetX(this) > ListGeometry.getMaxScrollX(this)) {
                            exitRequested = ListGeometry.getMaxScrollX(this);
                            tapped = false;
                        } else {
                            // fling speed from the last pointer samples
                            int speed;
                            int clamped;
                            // Same telescoped speed as the vertical branch; values from -10 to 10
                            // give no fling, anything beyond gives plus or minus 1000.
                            if ((speed = Game.ValueAccessor.getPointerX()
                                    - getFlagConfig(this)[0]
                                    + (getFlagConfig(this)[0] - getFlagConfig(this)[1])
                                    + (getFlagConfig(this)[1] - getFlagConfig(this)[2])) > 10) {
                                clamped = 10;
                            } else {
                                clamped = -10;
                                if (speed >= -10) {
                                    clamped = 0;
                                }
                            }
                            ready = -clamped * 100;
                            tapped = false;
                        }
                    } else {
                        tapped = false;
                    }
                    instance = false;
                    splashImage = 0;
                    app.main.GameScreen.setFlag = false;
                }
            }
            result = new MoveResult();
            result.owner = Game.Selection.getIndex(this);
            result.visible = tapped;
            result.target = Game.TouchState.isDragging(this);
        }
        return result;
    }
    
    /**
     * Centres a position in the viewport: with lastTile 300, height 200 and cell 40 the vertical
     * request is 300 - (200 - 40) / 2 = 220, then pulled back into 0..max.
     */
    public final void setTarget(final int lastTile) {
        if (isSelectedFlag(this)) {
            labels = lastTile
                    - (Game.Viewport.getHeight(this) - ListGeometry.getCellSize(this))
                    / 2;
            if (Game.ValueAccessor.getScrollY(this) < 0) {
                labels = 0;
            }
            if (Game.ValueAccessor.getScrollY(this) > ListGeometry.getMaxScrollY(this)) {
                labels = ListGeometry.getMaxScrollY(this);
            }
        }
        else {
            // Horizontal form uses ChatHelper.getWidth for the viewport size instead of the
            // height.
            exitRequested = lastTile
                    - (ChatHelper.getWidth(this) - ListGeometry.getCellSize(this))
                    / 2;
            if (ListGeometry.getScrollX(this) < 0) {
                exitRequested = 0;
            }
            if (ListGeometry.getScrollX(this) > ListGeometry.getMaxScrollX(this)) {
                exitRequested = ListGeometry.getMaxScrollX(this);
                return;
            }
        }
    }
    
    /**
     * Stores the hit area's left and top edges and the cell length, resets to the vertical axis
     * and one cell per row, and sets the extent value kept in ItemFlagHolder.
     */
    public final void init(final int count, final int lastTile, final int hoverTile, final int dataPath, final int icon, final int splashImage) {
        this.hoverTile = hoverTile;
        this.bannerImage = dataPath;
        this.lastTile = lastTile;
        this.iconImage = icon;
        this.attackImage = splashImage;
        this.image = true;
        this.Labeled = 1;
        this.ItemFlagHolder = count * lastTile - splashImage;
        if (ListGeometry.getMaxScrollY(this) < 0) {
            this.ItemFlagHolder = 0;
        }
        ListGeometry.getMaxScrollX(this);
    }
    
    /**
     * Per-frame step: advances any fling not held by a drag, then eases each axis whose target
     * differs from its scroll position.
     */
    public final void update() {
        if (getHoverTileX(this) != 0 && !Game.TouchState.isDragging(this)) {
            if (isSelectedFlag(this)) {
                // The fling moves by velocity / 100 per call, e.g. -1000 scrolls back 10; out of
                // range it is pulled back to 0 or the maximum instead of moving bandEdges.
                labels = Game.ValueAccessor.getScrollY(this) + getHoverTileX(this) / 100;
                if (Game.ValueAccessor.getScrollY(this) < 0) {
                    labels = 0;
                }
                else if (Game.ValueAccessor.getScrollY(this) > ListGeometry.getMaxScrollY(this)) {
                    labels = ListGeometry.getMaxScrollY(this);
                }
                else {
                    bandEdges = Game.ValueAccessor.getScrollY(this);
                }
            }
            else {
                exitRequested = ListGeometry.getScrollX(this) + getHoverTileX(this) / 100;
                if (ListGeometry.getScrollX(this) < 0) {
                    exitRequested = 0;
                }
                else if (ListGeometry.getScrollX(this) > ListGeometry.getMaxScrollX(this)) {
                    exitRequested = ListGeometry.getMaxScrollX(this);
                }
                else {
                    dataPath = ListGeometry.getScrollX(this);
                }
            }
            // slow the fling down and stop it when small
            ready = getHoverTileX(this) * 9 / 10;
            if (getHoverTileX(this) < 100 && getHoverTileX(this) > -100) {
                ready = 0;
            }
        }
        if (Game.ScrollMath.getTargetX(this) != ListGeometry.getScrollX(this) && !Game.TouchState.isDragging(this)) {
            // Subtraction binds tighter than <<, so this is (getScrollX - getTargetX) * 4.
            caretY = ListGeometry.getScrollX(this) - Game.ScrollMath.getTargetX(this) << 2;
            int offset = Game.ValueAccessor.getOffsetX(this);
            ClanSlot slot = this;
            int extra;
            // The quadrupled gap is added only when Platform.getLevel() is not positive.
            if (Platform.getLevel() <= 0) {
                extra = slot.caretY;
            } else {
                extra = 0;
            }
            byteTable = offset + extra;
            // getOffsetX is split into sixteenths: an offset of 37 adds 37 >> 4 = 2 to the target
            // and leaves 37 & 0xF = 5 in byteTable.
            dataPath = Game.ScrollMath.getTargetX(this) + (Game.ValueAccessor.getOffsetX(this) >> 4);
            byteTable = Game.ValueAccessor.getOffsetX(this) & 0xF;
        }
        // Vertical easing repeats the horizontal step using Platform.getOffsetY, with
        // ChatHelper.getDefaultEntry() deciding whether the quadrupled gap is added.
        if (Game.ScrollMath.getTargetY(this) != Game.ValueAccessor.getScrollY(this) && !Game.TouchState.isDragging(this)) {
            titleText = Game.ValueAccessor.getScrollY(this) - Game.ScrollMath.getTargetY(this) << 2;
            int offset = Platform.getOffsetY(this);
            ClanSlot slot = this;
            int extra;
            if (ChatHelper.getDefaultEntry() <= 0) {
                extra = slot.titleText;
            } else {
                extra = 0;
            }
            bitCount = offset + extra;
            bandEdges = Game.ScrollMath.getTargetY(this) + (Platform.getOffsetY(this) >> 4);
            bitCount = Platform.getOffsetY(this) & 0xF;
        }
    }
}
