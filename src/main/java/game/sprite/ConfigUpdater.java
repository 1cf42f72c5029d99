/*
 * Moves an on-screen marker toward a target object and works through the messages queued in its
 * slot. Each update() eases x and y toward targetX and targetY with four fractional bits, flips a
 * two-frame blink every five calls and recomputes the targets every third tick. It also retires
 * the head of the queue either when a progress count reaches the content length or when a
 * countdown in seconds hits zero. paint() draws the slot and a grid frame at that position, and
 * appendMessage() and showText() add to the queue and clear done.
 */
package game.sprite;

import game.Static;
import app.main.Display2;
import app.main.ValueAccessors;
import c.render.Painter;
import c.sprite.Brush;
import game.ui.UiHelper;
import game.ui.access.ActorAccessors;
import game.ui.access.SceneAccessors;
import game.ui.access.SlotAccessors;
import game.ui.access.StateAccessors;
import game.ui.access.ViewAccessors;

public final class ConfigUpdater {

	private static short[] data;

	public int[][] grid = new int[3][];

	public ItemSlotEntry slot = new ItemSlotEntry();

	public int y;

	public int x;

	public boolean done;

	public boolean active = true;

	public int delay;

	public int itemValue;

	public Brush brush;

	private int facing;

	private int blinkFrame;

	private int blinkTimer;

	private int targetY;

	private int fracY;

	private int stepY;

	private int targetX;

	private int fracX;

	private int stepX;

	static {
		// The class registers with Static before data is filled, so the table is set once the
		// class has loaded.
		Static.regClass(26);
		cinitclone();
	}

	public static void cinitclone() {
		// Holds 34 entries that appendMessage decodes as two runs: entries 0 to 18 and entries 19
		// to 33.
		data = new short[]{1703, 6152, 1775, 1723, 1703, 6174, 1697, 1704,
				1775, 1724, 6258, 1775, 1709, 6252, 1696, 1775, 1723, 1725, 1571, 1464, 1444, 1443, 1325, 1464, 1516,
				1451, 1453, 1441, 1449, 1516, 1442, 1451, 1453, 1461};
	}

	public ConfigUpdater()
	{
		// Gives each of the three rows of the grid reached through Display2.getGrid a row of three
		// ints. paint indexes it by target kind and then by blink frame, so both indexes must be 0
		// to 2.
		for (int i = 0; i < Display2.getGrid(this).length; i++) {
			Display2.getGrid(this)[i] = new int[3];
		}
	}

	// Guarded field reads: the guard value decides whether the field or 0 is returned.
	private static int getTargetX(ConfigUpdater updater) {
		int value;
		if (ValueAccessors.getGuardValue() <= 0) {
			value = updater.targetX;
		} else {
			value = 0;
		}
		return value;
	}

	private static int getFacing(ConfigUpdater updater) {
		int value;
		if (SlotAccessors.getSlotGuard() < 0) {
			value = updater.facing;
		} else {
			value = 0;
		}
		return value;
	}

	private static int getTargetY(ConfigUpdater updater) {
		int value;
		if (ActorAccessors.getActorGuard() >= 0) {
			value = updater.targetY;
		} else {
			value = 0;
		}
		return value;
	}

	private static int getBlinkFrame(ConfigUpdater updater) {
		int value;
		if (StateAccessors.getStateGuard() <= 0) {
			value = updater.blinkFrame;
		} else {
			value = 0;
		}
		return value;
	}

	private static short[] getData() {
		short[] values;
		if (ViewAccessors.getViewGuard() >= 0) {
			values = data;
		} else {
			values = null;
		}
		return values;
	}

	private static int getFracX(ConfigUpdater updater) {
		int value;
		if (StateAccessors.getStateGuard() < 0) {
			value = updater.fracX;
		} else {
			value = 0;
		}
		return value;
	}

	private static int getBlinkTimer(ConfigUpdater updater) {
		int value;
		if (StateAccessors.getStateGuard() < 0) {
			value = updater.blinkTimer;
		} else {
			value = 0;
		}
		return value;
	}

	private static int getFracY(ConfigUpdater updater) {
		int value;
		if (ValueAccessors.getGuardValue() < 0) {
			value = updater.fracY;
		} else {
			value = 0;
		}
		return value;
	}

	public final void update() {
		// Side offset for the exit targets set below: -20 stays when the target's direction is 1,
		// and any other direction switches it to 20.
		int offset = -20;
		// With an empty queue and the marker not parked at y = -40, the slot timer counts down
		// once per call. When it reaches zero, the marker parks off-screen, the slot is reset and
		// the timer is set back to 200 calls.
		if (SceneAccessors.getSlot(this) != null
				&& SceneAccessors.getQueue(SceneAccessors.getSlot(this)) != null
				&& StateAccessors.size(SceneAccessors.getQueue(SceneAccessors.getSlot(this))) == 0
				&& SceneAccessors.getY(this) != -40) {
			ItemSlotEntry entry;
			(entry = SceneAccessors.getSlot(this)).timer = ValueAccessors.getTimer(entry) - 1;
			if (ValueAccessors.getTimer(SceneAccessors.getSlot(this)) <= 0) {
				y = -40;
				SceneAccessors.getSlot(this).progress = 0;
				ValueAccessors.clear(SceneAccessors.getQueue(SceneAccessors.getSlot(this)));
				SceneAccessors.getSlot(this).current = null;
				SceneAccessors.getSlot(this).timer = 200;
			}
		}
		// Movement, blinking and queue handling run only when this instance is not the owner with
		// an open popup, and UiHelper allows it to show.
		if ((!SlotAccessors.matches(this, SceneAccessors.getOwnerKey())
				|| SceneAccessors.getPopup(StateAccessors.getPrimaryView()) == null)
				&& UiHelper.canShow(this)) {
			// Move y toward targetY in 4-bit fixed-point steps.
			if (SceneAccessors.getY(this) != getTargetY(this)) {
				// Shift binds looser than minus, so this is (target - y) * 4. Adding it to the
				// 4-bit fraction and keeping bits above 4 moves about a quarter of the gap per
				// call. For example, y = 0 with a target of 40 gives a step of 160 and y becomes
				// 10 with fraction 0; the next call gives 120, so y becomes 17 with fraction 8.
				stepY = getTargetY(this) - SceneAccessors.getY(this) << 2;
				int frac = getFracY(this);
				ConfigUpdater self = this;
				int step;
				if (ActorAccessors.getActorGuard() > 0) {
					step = self.stepY;
				} else {
					step = 0;
				}
				fracY = frac + step;
				y = SceneAccessors.getY(this) + (getFracY(this) >> 4);
				// Keeping only the low four bits carries any sub-pixel remainder into the next
				// call. For a negative gap, the right shift floors: -40 moves y by -3 and leaves a
				// fraction of 8.
				fracY = getFracY(this) & 0xf;
			}
			// Move x toward targetX in 4-bit fixed-point steps.
			if (ViewAccessors.getX(this) != getTargetX(this)) {
				// Same easing as y, applied to x.
				stepX = getTargetX(this) - ViewAccessors.getX(this) << 2;
				int frac = getFracX(this);
				ConfigUpdater self = this;
				int step;
				if (SceneAccessors.getSceneGuard() >= 0) {
					step = self.stepX;
				} else {
					step = 0;
				}
				fracX = frac + step;
				x = ViewAccessors.getX(this) + (getFracX(this) >> 4);
				fracX = getFracX(this) & 0xf;
			}
			// The counter runs from 0 to 4. On its fifth increment it wraps and toggles blinkFrame
			// between 0 and 1, so each frame lasts five calls.
			blinkTimer = getBlinkTimer(this) + 1;
			if (getBlinkTimer(this) == 5) {
				blinkTimer = 0;
				if (getBlinkFrame(this) == 0) {
					blinkFrame = 1;
				} else {
					blinkFrame = 0;
				}
			}
			if (SceneAccessors.getSlot(this) != null
					&& (SceneAccessors.getSlot(this) == null
					|| SlotAccessors.getContent(SceneAccessors.getSlot(this)) != null)) {
				if (!ValueAccessors.isPaused(this)) {
					if (ValueAccessors.getDelay(this) > 0) {
						// The layer is added and shown only on the call where delay drops from 1
						// to 0, not while it stays at zero.
						delay = ValueAccessors.getDelay(this) - 1;
						if (ValueAccessors.getDelay(this) == 0) {
							UiHelper.addLayer(SceneAccessors.getLayer());
							StateAccessors.showLayer(SceneAccessors.getLayer());
						}
					}
					// Targets are refreshed on ticks divisible by 3. Direction 1 places the marker
					// 20 pixels left of the target's screen x and -1 places it 20 to the right;
					// any other direction keeps the old targetX.
					if (ValueAccessors.getTick() % 3 == 0) {
						if (ActorAccessors.getDirection(StateAccessors.getTarget()) == 1) {
							targetX = Display2.getObjectX(StateAccessors.getTarget())
									- 20
									- SceneAccessors.getCameraX();
						}
						if (ActorAccessors.getDirection(StateAccessors.getTarget()) == -1) {
							targetX = Display2.getObjectX(StateAccessors.getTarget())
									+ 20
									- SceneAccessors.getCameraX();
						}
						// Near either screen edge, the target is pushed inward by half the slot
						// width. The two checks are sequential, so on a very narrow screen both
						// can apply.
						if (getTargetX(this) <= 24) {
							targetX = getTargetX(this)
									+ ViewAccessors.getSlotWidth(SceneAccessors.getSlot(this)) / 2;
						}
						if (getTargetX(this) >= Display2.getScreenWidth() - 24) {
							targetX = getTargetX(this)
									- ViewAccessors.getSlotWidth(SceneAccessors.getSlot(this)) / 2;
						}
						targetY = SceneAccessors.getObjectY(StateAccessors.getTarget())
								- 40
								- ViewAccessors.getCameraY();
						// Keeps the marker below the text lines. Three lines give a floor of (3 +
						// 1) * 12 + 10 = 58.
						if (StateAccessors.getLines(SceneAccessors.getSlot(this)) != null
								&& getTargetY(this) < (StateAccessors.getLines(SceneAccessors.getSlot(this)).length + 1) * 12 + 10) {
							targetY = (StateAccessors.getLines(SceneAccessors.getSlot(this)).length + 1) * 12 + 10;
						}
						if (SlotAccessors.getIcon(SlotAccessors.getContent(SceneAccessors.getSlot(this))) != null) {
							// Content with an icon is pinned to the right edge. For example, a
							// screen 480 wide and a slot 100 wide give 430 > 255, so targetX = 480
							// - 60 - 50 = 370 and targetY = slot height + 10. Otherwise the marker
							// sits 20 from the edge and 45 below the slot, unless the screen is
							// wider than tall or under 220 wide.
							if (Display2.getScreenWidth() - 50 > StateAccessors.getWidth(SceneAccessors.getSlot(this)) + 155) {
								targetX = Display2.getScreenWidth()
										- 60
										- StateAccessors.getWidth(SceneAccessors.getSlot(this)) / 2;
								targetY = StateAccessors.getHeight(SceneAccessors.getSlot(this)) + 10;
							} else {
								targetX = Display2.getScreenWidth()
										- 20
										- StateAccessors.getWidth(SceneAccessors.getSlot(this)) / 2;
								targetY = StateAccessors.getHeight(SceneAccessors.getSlot(this)) + 45;
								if (Display2.getScreenWidth() > SceneAccessors.getScreenHeight()
										|| Display2.getScreenWidth() < 220) {
									targetX = Display2.getScreenWidth()
											- 20
											- StateAccessors.getWidth(SceneAccessors.getSlot(this)) / 2;
									targetY = StateAccessors.getHeight(SceneAccessors.getSlot(this)) + 10;
								}
							}
						}
					}
					// Facing is -1 when the marker is right of the target on screen and 1
					// otherwise. paint uses it to mirror the frame.
					if (ViewAccessors.getX(this)
							> Display2.getObjectX(StateAccessors.getTarget()) - SceneAccessors.getCameraX()) {
						facing = -1;
					} else {
						facing = 1;
					}
				}
				if (SlotAccessors.getContent(SceneAccessors.getSlot(this)) != null) {
					// With more than one queued item, the head is retired in one of two ways. A
					// zero remaining count counts progress once per call up to the content length.
					// Otherwise remaining is a countdown that loses one for every 1000 ms of
					// ViewAccessors time.
					if (StateAccessors.size(SceneAccessors.getQueue(SceneAccessors.getSlot(this))) > 1) {
						if (SlotAccessors.getRemaining(SlotAccessors.getContent(SceneAccessors.getSlot(this))) == 0) {
							ItemSlotEntry entry;
							(entry = SceneAccessors.getSlot(this)).progress = StateAccessors.getProgress(entry) + 1;
							if (StateAccessors.getProgress(SceneAccessors.getSlot(this))
									>= UiHelper.getLength(SlotAccessors.getContent(SceneAccessors.getSlot(this)))) {
								SceneAccessors.getSlot(this).progress = 0;
								SlotAccessors.removeAt(SceneAccessors.getQueue(SceneAccessors.getSlot(this)), 0);
								// The next head becomes the slot's content and the slot is
								// refreshed. Progress was already zeroed, so the new item starts
								// from the beginning.
								SlotContent next = (SlotContent) Display2.firstElement(SceneAccessors.getQueue(SceneAccessors.getSlot(this)));
								SceneAccessors.getSlot(this).content = next;
								SlotAccessors.refreshSlot(SceneAccessors.getSlot(this));
							}
						} else {
							SlotAccessors.getContent(SceneAccessors.getSlot(this)).currentTime = ViewAccessors.getTime();
							if (UiHelper.getCurrentTime(SlotAccessors.getContent(SceneAccessors.getSlot(this)))
									- UiHelper.getLastTime(SlotAccessors.getContent(SceneAccessors.getSlot(this)))
									>= 1000L) {
								SlotAccessors.getContent(SceneAccessors.getSlot(this)).lastTime = ViewAccessors.getTime();
								SlotContent content;
								(content = SlotAccessors.getContent(SceneAccessors.getSlot(this))).remaining = SlotAccessors.getRemaining(content)
										- 1;
							}
							if (SlotAccessors.getRemaining(SlotAccessors.getContent(SceneAccessors.getSlot(this))) == 0) {
								// Because the queue held more than one item, at least one is left
								// after this removal. The early return skips nothing else, since
								// this is the end of the method's work.
								SlotAccessors.removeAt(SceneAccessors.getQueue(SceneAccessors.getSlot(this)), 0);
								if (StateAccessors.size(SceneAccessors.getQueue(SceneAccessors.getSlot(this))) != 0) {
									SlotContent next = (SlotContent) Display2.firstElement(SceneAccessors.getQueue(SceneAccessors.getSlot(this)));
									SceneAccessors.getSlot(this).content = next;
									SlotAccessors.refreshSlot(SceneAccessors.getSlot(this));
									return;
								}
							}
						}
					} else if (StateAccessors.size(SceneAccessors.getQueue(SceneAccessors.getSlot(this))) == 1) {
						if (SlotAccessors.getRemaining(SlotAccessors.getContent(SceneAccessors.getSlot(this))) == 0) {
							ItemSlotEntry entry;
							(entry = SceneAccessors.getSlot(this)).progress = StateAccessors.getProgress(entry) + 1;
							if (StateAccessors.getProgress(SceneAccessors.getSlot(this))
									>= UiHelper.getLength(SlotAccessors.getContent(SceneAccessors.getSlot(this)))) {
								done = true;
							}
							if (StateAccessors.getProgress(SceneAccessors.getSlot(this))
									== UiHelper.getLength(SlotAccessors.getContent(SceneAccessors.getSlot(this)))) {
								// Fires only on the exact call where progress equals the length.
								// The exit target is set once, and the queue is kept for 20 more
								// calls while the marker drifts away.
								targetY = -40;
								int anchorX = Display2.getObjectX(StateAccessors.getTarget());
								int cameraX = SceneAccessors.getCameraX();
								if (ActorAccessors.getDirection(StateAccessors.getTarget()) != 1) {
									offset = 20;
								}
								targetX = offset + (anchorX - cameraX);
							}
							// Twenty calls after the length is reached, the slot is reset and the
							// queue emptied. Once the queue is empty, the timer at the top of
							// update starts counting.
							if (StateAccessors.getProgress(SceneAccessors.getSlot(this))
									>= UiHelper.getLength(SlotAccessors.getContent(SceneAccessors.getSlot(this))) + 20) {
								SceneAccessors.getSlot(this).progress = 0;
								ValueAccessors.clear(SceneAccessors.getQueue(SceneAccessors.getSlot(this)));
								SceneAccessors.getSlot(this).current = null;
								return;
							}
						} else {
							SlotAccessors.getContent(SceneAccessors.getSlot(this)).currentTime = ViewAccessors.getTime();
							if (UiHelper.getCurrentTime(SlotAccessors.getContent(SceneAccessors.getSlot(this)))
									- UiHelper.getLastTime(SlotAccessors.getContent(SceneAccessors.getSlot(this)))
									>= 1000L) {
								SlotAccessors.getContent(SceneAccessors.getSlot(this)).lastTime = ViewAccessors.getTime();
								SlotContent content;
								(content = SlotAccessors.getContent(SceneAccessors.getSlot(this))).remaining = SlotAccessors.getRemaining(content)
										- 1;
							}
							// When the last timed item runs out, the exit and the reset happen in
							// the same call, and the brush is dropped.
							if (SlotAccessors.getRemaining(SlotAccessors.getContent(SceneAccessors.getSlot(this))) == 0) {
								done = true;
								targetY = -40;
								int anchorX = Display2.getObjectX(StateAccessors.getTarget());
								int cameraX = SceneAccessors.getCameraX();
								if (ActorAccessors.getDirection(StateAccessors.getTarget()) != 1) {
									offset = 20;
								}
								targetX = offset + (anchorX - cameraX);
								SceneAccessors.getSlot(this).progress = 0;
								ValueAccessors.clear(SceneAccessors.getQueue(SceneAccessors.getSlot(this)));
								SceneAccessors.getSlot(this).current = null;
								brush = null;
								return;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Drawing happens only when every view, dialog, busy and layer condition allows it.
	 */
	public final void paint(Painter g) {
		int transform = 0;
		if ((!SlotAccessors.matches(this, SceneAccessors.getOwnerKey())
				|| !UiHelper.hasPopup(StateAccessors.getPrimaryView()))
				&& (!SlotAccessors.matches(this, SceneAccessors.getOwnerKey())
				|| SceneAccessors.getPopup(StateAccessors.getPrimaryView()) == null)
				&& StateAccessors.isActive()
				&& (StateAccessors.getActiveView() == StateAccessors.getPrimaryView()
				|| StateAccessors.getActiveView() == ViewAccessors.getSecondaryView())
				&& ValueAccessors.getDialog() == null
				&& UiHelper.canShow(this)
				&& !StateAccessors.isBusy()
				&& (!SlotAccessors.isLayerShown(SceneAccessors.getLayer())
				|| !SlotAccessors.matches(this, SceneAccessors.getOwnerKey()))) {
			// Shifts the painter by the negation of its current translation before drawing in
			// screen coordinates.
			ValueAccessors.translate(g, -StateAccessors.getTranslateX(g), -SlotAccessors.getTranslateY(g));
			ActorAccessors.fillRect(g, 0, 0, Display2.getScreenWidth(), SceneAccessors.getScreenHeight());
			if (SceneAccessors.getSlot(this) != null) {
				Display2.drawSlot(SceneAccessors.getSlot(this), g, ViewAccessors.getX(this), SceneAccessors.getY(this),
						getFacing(this));
			}
			if (SlotAccessors.getContent(SceneAccessors.getSlot(this)) != null
					&& SlotAccessors.getIcon(SlotAccessors.getContent(SceneAccessors.getSlot(this))) == null
					&& Display2.getGrid(this) != null) {
				// The row comes from the target's kind and the column from the blink frame, so the
				// image alternates every five updates.
				int frame = Display2.getGrid(this)[SlotAccessors.getKind(StateAccessors.getTarget())][getBlinkFrame(this)];
				int drawX = ViewAccessors.getX(this);
				int drawY = SceneAccessors.getY(this);
				int bob;
				// The frame is drawn one pixel lower on ticks whose last digit is 6 to 9, giving a
				// small bob.
				if (ValueAccessors.getTick() % 10 > 5) {
					bob = 1;
				} else {
					bob = 0;
				}
				if (getFacing(this) != 1) {
					// Transform 2 is used for any facing other than 1.
					transform = 2;
				}
				SlotAccessors.drawImage(g, frame, drawX, drawY + 3 + bob, transform, UiHelper.getAnchor());
			}
			ValueAccessors.translate(g, -StateAccessors.getTranslateX(g), -SlotAccessors.getTranslateY(g));
		}
	}

	/**
	 * The text is normalized and checked against both strings decoded from data. Only when both
	 * are found and the option is enabled do the event and refresh fire.
	 */
	public final void appendMessage(String text, int kind) {
		if (ViewAccessors.isEnabled(SlotAccessors.getOptionKey())
				&& SlotAccessors.contains(ActorAccessors.normalize(text), Display2.decodeString(getData(), 0, 19, 1743))
				&& SlotAccessors.contains(ActorAccessors.normalize(text), StateAccessors.decode(getData(), 19, 15, 1484))) {
			ValueAccessors.triggerEvent();
			SceneAccessors.refresh();
		}
		String formatted = ViewAccessors.formatText(text);
		// A message equal to the last queued text is dropped, so repeats in a row are stored once.
		// A message after a different one is still added.
		if (StateAccessors.size(SceneAccessors.getQueue(SceneAccessors.getSlot(this))) <= 0
				|| !ActorAccessors.textEquals(formatted,
						StateAccessors.getText((SlotContent) UiHelper.lastElement(SceneAccessors.getQueue(SceneAccessors.getSlot(this)))))) {
			// Once the queue holds 11 or more items, the five oldest are removed before adding,
			// which keeps its length bounded.
			if (StateAccessors.size(SceneAccessors.getQueue(SceneAccessors.getSlot(this))) > 10) {
				for (int i = 0; i < 5; i++) {
					SlotAccessors.removeAt(SceneAccessors.getQueue(SceneAccessors.getSlot(this)), 0);
				}
			}
			SlotAccessors.addMessage(SceneAccessors.getSlot(this), formatted, kind, null, false);
			// The first message in an empty queue snaps the marker to the top of the screen, 20
			// pixels beside the target, so easing starts from there.
			if (StateAccessors.size(SceneAccessors.getQueue(SceneAccessors.getSlot(this))) == 1) {
				y = 0;
				int anchorX = Display2.getObjectX(StateAccessors.getTarget());
				int cameraX = SceneAccessors.getCameraX();
				int offset;
				if (ActorAccessors.getDirection(StateAccessors.getTarget()) == 1) {
					offset = -20;
				} else {
					offset = 20;
				}
				x = offset + (anchorX - cameraX);
			}
			done = false;
		}
	}

	/**
	 * Stores the item's value and queues the text as kind 3 with the item and flag. Unlike
	 * appendMessage, it does no duplicate check, trimming or repositioning.
	 */
	public final void showText(String text, Item2 item, boolean flag) {
		itemValue = ValueAccessors.getItemValue(item);
		SlotAccessors.addMessage(SceneAccessors.getSlot(this), text, 3, item, flag);
		done = false;
	}

	/**
	 * After this call, data is null, and getData returns null to any later decode in
	 * appendMessage.
	 */
	public static void clears() {
		data = null;
	}

}
