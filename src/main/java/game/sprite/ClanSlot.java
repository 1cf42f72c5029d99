/*
 * Turns pointer input into scrolling and cell picking for a strip of equal-sized cells laid out
 * along one axis. advance is the per-frame input step: a press inside the area starts a drag,
 * moving drags the target offset (scrollX/scrollY) and the shown offset (displayX/displayY), and a
 * release either selects a cell or starts a fling, with the outcome returned as a TouchResult.
 * settle is the per-frame motion step: it spends fling momentum on the target offset and eases the
 * shown offset toward it. reset supplies the cell size that every hit test divides by and the
 * horizontal scroll limit, so it must run before advance can pick a cell. The private accessors
 * return a field only when an outside state check passes, otherwise 0, false or null.
 */
package game.sprite;

import game.main.Guard;
import game.main.Pointer;
import game.main.Touch;
import game.ui.ScrollBounds;
import game.ui.input.PointerX;
import game.ui.input.PointerY;
import game.ui.input.Press;
import game.ui.input.ScrollPosition;
import game.ui.input.Selection;

public final class ClanSlot {

	/**
	 * Runs one input frame along the active axis, horizontal or vertical, and leaves the scroll
	 * and selection state that settle and the caller then read.
	 */
	public final TouchResult advance() {
		TouchResult result;
		if (isHorizontal(this)) {
			int areaTop = getTop(this);
			int areaLeft = getLeft(this);
			int areaHeight = Touch.getViewHeight(this);
			int areaWidth = PointerX.getViewWidth(this);
			if (Pointer.isDown()) {
				if (!Press.isDragging(this)
						&& ScrollBounds.contains(areaTop, areaLeft, areaHeight, areaWidth)) {
					// Filling every sample with the press coordinate makes the first drag delta
					// zero and starts the fling speed from rest.
					for (int k = 0; k < getHistory(this).length; k++)
						getHistory(this)[k] = PointerX.getX();

					pressStart = PointerX.getX();
					dragging = true;
					selectedIndex = -1;
					// A press that lands while momentum is still running only stops the fling, so
					// it is marked and can't become a hold pick or a tap.
					flinging = getMomentum(this) != 0;
					momentum = 0;
				} else if (Press.isDragging(this)) {
					// Counts advance calls while the drag is held; a pick needs more than 5 of
					// them with the pointer still at its press coordinate.
					holdTicks = getHoldTicks(this) + 1;
					// Held in place: pick the cell under the pointer
					if (getHoldTicks(this) > 5
							&& getPressStart(this) == PointerX.getX()
							&& !isFlinging(this)) {
						// Moving the press start far away stops the held-in-place test from
						// matching again during this drag.
						pressStart = -1000;
						if (getColumns(this) > 1) {
							// The scroll offset plus the pointer's offset into the area, divided
							// by the cell size, gives the cell number; with scrollX 250, x 130,
							// left 30 and cellSize 50 that is 350/50 = 7.
							int column = (PointerY.getScrollX(this)
									+ PointerX.getX() - areaLeft)
									/ ScrollBounds.getCellSize(this);
							int row = (ScrollBounds.getScrollY(this)
									+ PointerY.getY() - areaTop)
									/ ScrollBounds.getCellSize(this);
							// With 2 columns, column 3 and row 1 this gives 3*2+1 = 7.
							selectedIndex = column * getColumns(this) + row;
						} else {
							selectedIndex = (PointerY.getScrollX(this)
									+ PointerX.getX() - areaLeft)
									/ ScrollBounds.getCellSize(this);
						}
					}
					int delta;
					// The delta is taken against the newest sample before the shift below
					// overwrites it; any movement drops a selection made by holding.
					if ((delta = PointerX.getX() - getHistory(this)[0]) != 0
							&& Selection.getSelectedIndex(this) != -1)
						selectedIndex = -1;
					// Samples shift toward the end, dropping the oldest, before the current
					// coordinate is stored as the newest.
					for (int k = getHistory(this).length - 1; k > 0; k--) {
						int[] samples = getHistory(this);
						samples[k] = samples[k - 1];
					}

					getHistory(this)[0] = PointerX.getX();
					// The target offset is clamped to 0..maxOffsetX, while the shown offset below
					// may overshoot either end.
					scrollX = PointerY.getScrollX(this) - delta;
					if (PointerY.getScrollX(this) < 0)
						scrollX = 0;
					if (PointerY.getScrollX(this) > ScrollBounds.getMaxOffsetX(this))
						scrollX = ScrollBounds.getMaxOffsetX(this);
					// Past either end the content follows at half speed
					int step;
					if (ScrollPosition.getDisplayX(this) >= 0) {
						step = delta;
						if (ScrollPosition.getDisplayX(this) > ScrollBounds.getMaxOffsetX(this))
							step = delta / 2;
					} else
						step = delta / 2;
					// Past an end a delta of 7 moves the shown offset by only 7/2 = 3, since
					// integer division truncates toward zero.
					displayX = ScrollPosition.getDisplayX(this) - step;
				}
			}
			boolean clicked = false;
			if (Touch.isReleased()) {
				clicked = false;
				if (Press.isDragging(this)) {
					int x = PointerX.getX();
					int lastX = getHistory(this)[0];
					app.main.GameScreen.setFlag = false;
					// A tap needs the pointer to stay within 20 of both the newest sample and the
					// press coordinate, and no fling may have been stopped by the press.
					if (ScrollPosition.abs(x - lastX) < 20
							&& ScrollPosition.abs(PointerX.getX() - getPressStart(this)) < 20
							&& !isFlinging(this)) {
						momentum = 0;
						// Setting the target to the shown offset holds the strip where it is
						// instead of letting settle ease it elsewhere.
						scrollX = ScrollPosition.getDisplayX(this);
						pressStart = -1000;
						if (getColumns(this) > 1) {
							int column = (PointerY.getScrollX(this)
									+ PointerX.getX() - areaLeft)
									/ ScrollBounds.getCellSize(this);
							int row = (ScrollBounds.getScrollY(this)
									+ PointerY.getY() - areaTop)
									/ ScrollBounds.getCellSize(this);
							selectedIndex = column * getColumns(this) + row;
						} else {
							selectedIndex = (PointerY.getScrollX(this)
									+ PointerX.getX() - areaLeft)
									/ ScrollBounds.getCellSize(this);
						}
						holdTicks = 0;
						clicked = true;
					} else if (Selection.getSelectedIndex(this) == -1
							|| getHoldTicks(this) <= 5) {
						if (Selection.getSelectedIndex(this) == -1
								&& !isFlinging(this)) {
							// A release while overshooting an end only sends the target back to
							// that end; settle then eases the shown offset there.
							if (ScrollPosition.getDisplayX(this) < 0) {
								scrollX = 0;
								clicked = false;
							} else if (ScrollPosition.getDisplayX(this) > ScrollBounds.getMaxOffsetX(this)) {
								scrollX = ScrollBounds.getMaxOffsetX(this);
								clicked = false;
							} else {
								// Fling from the movement over the last three samples
								int speed;
								int fling;
								// Summing the three step differences equals the current coordinate
								// minus the oldest sample; samples 100,110,120 and a release at 95
								// give -25, which clamps to -10.
								if ((speed = PointerX.getX()
										- getHistory(this)[0]
										+ (getHistory(this)[0] - getHistory(this)[1])
										+ (getHistory(this)[1] - getHistory(this)[2])) > 10)
									fling = 10;
								else if (speed < -10)
									fling = -10;
								else
									fling = 0;
								// The fling runs opposite to the finger, in hundredths of a pixel
								// per settle call: a speed of -10 gives 1000, which settle spends
								// as 10 pixels per call.
								momentum = -fling * 100;
								clicked = false;
							}
						} else
							clicked = false;
					} else {
						holdTicks = 0;
						clicked = true;
					}
					// The drag ends on any release that was dragging, whichever branch above ran.
					dragging = false;
					holdTicks = 0;
					app.main.GameScreen.setFlag = false;
				}
			}
			// The index is -1 when nothing is selected; clicked is true only on the release frame
			// that confirmed a cell.
			result = new TouchResult();
			result.index = Selection.getSelectedIndex(this);
			result.clicked = clicked;
			result.dragging = Press.isDragging(this);
		} else {
			int areaTop = getTop(this);
			int areaLeft = getLeft(this);
			int areaHeight = Touch.getViewHeight(this);
			int areaWidth = PointerX.getViewWidth(this);
			if (Pointer.isDown()) {
				if (!Press.isDragging(this)
						&& ScrollBounds.contains(areaTop, areaLeft, areaHeight, areaWidth)) {
					for (int k = 0; k < getHistory(this).length; k++)
						getHistory(this)[k] = PointerY.getY();

					pressStart = PointerY.getY();
					dragging = true;
					selectedIndex = -1;
					flinging = getMomentum(this) != 0;
					momentum = 0;
				} else if (Press.isDragging(this)) {
					holdTicks = getHoldTicks(this) + 1;
					// Held in place: pick the cell under the pointer
					if (getHoldTicks(this) > 5
							&& getPressStart(this) == PointerY.getY()
							&& !isFlinging(this)) {
						pressStart = -1000;
						selectedIndex = (ScrollBounds.getScrollY(this)
								+ PointerY.getY() - areaTop)
								/ ScrollBounds.getCellSize(this);
					}
					int delta;
					if ((delta = PointerY.getY() - getHistory(this)[0]) != 0
							&& Selection.getSelectedIndex(this) != -1)
						selectedIndex = -1;
					for (int k = getHistory(this).length - 1; k > 0; k--) {
						int[] samples = getHistory(this);
						samples[k] = samples[k - 1];
					}

					getHistory(this)[0] = PointerY.getY();
					scrollY = ScrollBounds.getScrollY(this) - delta;
					if (ScrollBounds.getScrollY(this) < 0)
						scrollY = 0;
					if (ScrollBounds.getScrollY(this) > ScrollBounds.getMaxOffsetY(this))
						scrollY = ScrollBounds.getMaxOffsetY(this);
					// Past either end the content follows at half speed
					int step;
					if (ScrollPosition.getDisplayY(this) >= 0) {
						step = delta;
						if (ScrollPosition.getDisplayY(this) > ScrollBounds.getMaxOffsetY(this))
							step = delta / 2;
					} else
						step = delta / 2;
					displayY = ScrollPosition.getDisplayY(this) - step;
				}
			}
			boolean clicked = false;
			if (Touch.isReleased()) {
				clicked = false;
				if (Press.isDragging(this)) {
					int y = PointerY.getY();
					int lastY = getHistory(this)[0];
					app.main.GameScreen.setFlag = false;
					// The vertical release keeps the same rules, but checks the held selection
					// before the snap-back and fling case.
					if (ScrollPosition.abs(y - lastY) < 20
							&& ScrollPosition.abs(PointerY.getY() - getPressStart(this)) < 20
							&& !isFlinging(this)) {
						momentum = 0;
						scrollY = ScrollPosition.getDisplayY(this);
						pressStart = -1000;
						selectedIndex = (ScrollBounds.getScrollY(this)
								+ PointerY.getY() - areaTop)
								/ ScrollBounds.getCellSize(this);
						holdTicks = 0;
						clicked = true;
					} else if (Selection.getSelectedIndex(this) != -1
							&& getHoldTicks(this) > 5) {
						holdTicks = 0;
						clicked = true;
					} else if (Selection.getSelectedIndex(this) == -1
							&& !isFlinging(this)) {
						if (ScrollPosition.getDisplayY(this) < 0) {
							scrollY = 0;
							clicked = false;
						} else if (ScrollPosition.getDisplayY(this) > ScrollBounds.getMaxOffsetY(this)) {
							scrollY = ScrollBounds.getMaxOffsetY(this);
							clicked = false;
						} else {
							// Fling from the movement over the last three samples
							int speed;
							int fling;
							if ((speed = PointerY.getY()
									- getHistory(this)[0]
									+ (getHistory(this)[0] - getHistory(this)[1])
									+ (getHistory(this)[1] - getHistory(this)[2])) > 10)
								fling = 10;
							else if (speed < -10)
								fling = -10;
							else
								fling = 0;
							momentum = -fling * 100;
							clicked = false;
						}
					} else
						clicked = false;
					dragging = false;
					holdTicks = 0;
					app.main.GameScreen.setFlag = false;
				}
			}
			result = new TouchResult();
			result.index = Selection.getSelectedIndex(this);
			result.clicked = clicked;
			result.dragging = Press.isDragging(this);
		}

		return result;
	}

	/**
	 * Puts the cell that starts at position in the middle of the view: viewWidth 240, cellSize 40
	 * and position 400 give 400 - 100 = 300, then clamped to the scroll limits.
	 */
	public final void setOffset(int position) {
		if (isHorizontal(this)) {
			scrollX = position - (PointerX.getViewWidth(this) - ScrollBounds
					.getCellSize(this)) / 2;
			if (PointerY.getScrollX(this) < 0)
				scrollX = 0;
			if (PointerY.getScrollX(this) > ScrollBounds.getMaxOffsetX(this))
				scrollX = ScrollBounds.getMaxOffsetX(this);
		} else {
			scrollY = position - (Touch.getViewHeight(this) - ScrollBounds
					.getCellSize(this)) / 2;
			if (ScrollBounds.getScrollY(this) < 0)
				scrollY = 0;
			if (ScrollBounds.getScrollY(this) > ScrollBounds.getMaxOffsetY(this))
				scrollY = ScrollBounds.getMaxOffsetY(this);
		}
	}

	/**
	 * Sets up a horizontal single-row layout; the scroll limit is the strip length less the view,
	 * so 10 cells of 40 in a 240 view give 160, and fewer cells than fit give 0.
	 */
	public final void reset(int count, int cellSize, int top, int left, int viewHeight, int viewWidth) {
		this.top = top;
		this.left = left;
		this.cellSize = cellSize;
		this.viewHeight = viewHeight;
		this.viewWidth = viewWidth;
		horizontal = true;
		columns = 1;
		maxOffsetX = count * cellSize - viewWidth;
		if (ScrollBounds.getMaxOffsetX(this) < 0)
			maxOffsetX = 0;
		ScrollBounds.getMaxOffsetY(this);
	}

	/**
	 * Call each frame after advance; it does nothing to offsets during a drag, since advance moves
	 * them directly then.
	 */
	public final void settle() {
		if (getMomentum(this) != 0 && !Press.isDragging(this)) {
			if (isHorizontal(this)) {
				// Momentum is applied as momentum/100 pixels; the shown offset copies the target
				// only while it stays within limits, so hitting an end leaves it to the easing
				// below.
				scrollX = PointerY.getScrollX(this)
						+ getMomentum(this) / 100;
				if (PointerY.getScrollX(this) < 0)
					scrollX = 0;
				else if (PointerY.getScrollX(this) > ScrollBounds
						.getMaxOffsetX(this))
					scrollX = ScrollBounds.getMaxOffsetX(this);
				else
					displayX = PointerY.getScrollX(this);
			} else {
				scrollY = ScrollBounds.getScrollY(this)
						+ getMomentum(this) / 100;
				if (ScrollBounds.getScrollY(this) < 0)
					scrollY = 0;
				else if (ScrollBounds.getScrollY(this) > ScrollBounds
						.getMaxOffsetY(this))
					scrollY = ScrollBounds.getMaxOffsetY(this);
				else
					displayY = ScrollBounds.getScrollY(this);
			}
			// Each call keeps 9/10 of the momentum and drops it to 0 once it is under 100 in size,
			// so a fling of 1000 fades out in about twenty calls.
			momentum = getMomentum(this) * 9 / 10;
			if (getMomentum(this) < 100 && getMomentum(this) > -100)
				momentum = 0;
		}
		// Ease the shown position toward the target in 1/16 steps
		if (ScrollPosition.getDisplayY(this) != ScrollBounds.getScrollY(this)
				&& !Press.isDragging(this)) {
			// Four times the gap in sixteenths of a pixel moves the shown offset a quarter of the
			// way each call: a gap of 40 gives 160, so it advances 10.
			velocityY = (ScrollBounds.getScrollY(this)
					- ScrollPosition.getDisplayY(this)) << 2;
			int fraction = PointerY.getFractionY(this);
			int velocity;
			if (Pointer.state() <= 0)
				velocity = velocityY;
			else
				velocity = 0;
			fractionY = fraction + velocity;
			displayY = ScrollPosition.getDisplayY(this)
					+ (PointerY.getFractionY(this) >> 4);
			// Only the remainder under one pixel (0..15) is carried to the next call.
			fractionY = PointerY.getFractionY(this) & 0xf;
		}
		if (ScrollPosition.getDisplayX(this) != PointerY.getScrollX(this)
				&& !Press.isDragging(this)) {
			velocityX = (PointerY.getScrollX(this)
					- ScrollPosition.getDisplayX(this)) << 2;
			int fraction = Pointer.getFractionX(this);
			int velocity;
			if (Touch.state() <= 0)
				velocity = velocityX;
			else
				velocity = 0;
			fractionX = fraction + velocity;
			displayX = ScrollPosition.getDisplayX(this)
					+ (Pointer.getFractionX(this) >> 4);
			fractionX = Pointer.getFractionX(this) & 0xf;
		}
	}

	/**
	 * Each accessor below returns its field when its state check passes, otherwise a fixed
	 * fallback.
	 */
	private static int getMomentum(ClanSlot slot) {
		return PointerY.state() >= 0 ? slot.momentum : 0;
	}
	private static int getPressStart(ClanSlot slot) {
		return Press.state() > 0 ? slot.pressStart : 0;
	}
	private static boolean isHorizontal(ClanSlot slot) {
		return PointerX.state() <= 0 ? slot.horizontal : false;
	}
	private static int getColumns(ClanSlot slot) {
		return PointerX.state() <= 0 ? slot.columns : 0;
	}
	private static int getLeft(ClanSlot slot) {
		return PointerX.state() < 0 ? slot.left : 0;
	}
	private static int getHoldTicks(ClanSlot slot) {
		return Touch.state() < 0 ? slot.holdTicks : 0;
	}
	private static int[] getHistory(ClanSlot slot) {
		return ScrollPosition.state() < 0 ? slot.history : null;
	}
	private static boolean isFlinging(ClanSlot slot) {
		return PointerX.state() <= 0 ? slot.flinging : false;
	}
	private static int getTop(ClanSlot slot) {
		return Guard.value() > 0 ? slot.top : 0;
	}

	/**
	 * Target scroll offsets, kept within 0 and the matching max offset.
	 */
	public int scrollY;

	public int scrollX;

	/**
	 * Offsets actually shown; they may overshoot the limits during a drag and settle eases them
	 * back toward the targets.
	 */
	public int displayY;

	public int displayX;

	public int velocityY;

	public int velocityX;

	/**
	 * Sub-pixel remainders of the easing, in sixteenths of a pixel.
	 */
	public int fractionY;

	public int fractionX;

	public int viewHeight;

	public int viewWidth;

	public int maxOffsetY;

	public int maxOffsetX;

	public boolean dragging;

	/**
	 * Index of the selected cell, or -1 for none.
	 */
	public int selectedIndex;

	public int cellSize;

	private int top;
	private int left;
	private int holdTicks;
	/**
	 * Coordinate along the scroll axis where the current press started.
	 */
	private int pressStart;
	// Most recent pointer samples, newest first
	private int[] history = new int[3];
	private boolean flinging;
	/**
	 * Fling speed in hundredths of a pixel per settle call; its sign gives the direction.
	 */
	private int momentum;
	private int columns;

	/**
	 * Only reset sets this, to true; nothing shown here ever clears it.
	 */
	private boolean horizontal = true;
}
