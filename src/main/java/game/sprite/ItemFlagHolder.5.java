package game.sprite;

import game.engine.Stats;
import game.engine.core.Bounds;
import game.engine.core.Motion;
import game.engine.core.Registry;
import game.engine.core.Scene;
import game.engine.core.Tracks;
import game.main.Engine;
import game.main.Toolkit;

public final class ItemFlagHolder
{
	public static short[][] table;

	private static short[] caretY;

	private int posX;
	private int phase;
	private int posY;
	private short limit;

	public int labels;
	public boolean redraw;

	private long timer;
	private boolean visible;

	private Sprite3 cursorSprite;
	private BoundedVector[] cursorX;
	private BoundedVector cursorY;

	private int radius;
	private int angle;
	private int baseAngle;
	private int spread;

	private int[] rowOffsets;
	private int[] colOffsets;
	private int[] delays;

	private int facing;
	private int secondY;
	private int targetCount;

	private Segment[] segments;
	private Effect effect;
	private Segment segment;

	private byte[] sequence;
	private byte[] altSequence;

	private int ownerId;
	private int maxY;
	private int frameSet;
	private int repeatLimit;
	private int angleDelta;
	private int goalX;
	private int drawX;
	private int drawY;
	private int depth;
	private int floor;
	private int stage;
	private int reach;
	private int frame;
	private int step;
	private int tick;
	private int speed;


	/**
	 * Advances this holder by one frame per call, branching on kind(this). Finishing is signalled
	 * by setting redraw, never by a return value. Any exception is logged, the registry is reset
	 * and redraw is set, so a failing holder ends instead of throwing to the caller.
	 */
	public final void update()
	{
		try
		{
			frame = elapsedFrames(this) + 1;

			switch (kind(this))
			{
				case 0:
				case 1:
				case 2:
					drawX = Stats.centerX();
					drawY = baseY(this);

					if (elapsedFrames(this) > frameLimit(this))
						redraw = true;

					// Falling speed grows by 1 per frame and is held at 15.
					speed = speedOf(this) + 1;

					if (speedOf(this) > 15)
						speed = 15;

					// Clamps to bottom instead of overshooting it. With baseY 90, speed 15 and
					// bottom 100, the step would reach 105, so it stops at 100.
					if (baseY(this) + speedOf(this) >= bottom(this))
					{
						position = bottom(this);

						// A non-looping holder that lands becomes visible and, unless followUpKind
						// is -1, starts the follow-up at its anchor.
						if (!isLooping(this))
						{
							visible = true;

							if (followUpKind(this) != -1)
							{
								render(followUpKind(this), 0, 0, anchorX(this), anchorY(this), Engine.targetXOf(this), 0, (short) -1, null);
								return;
							}
						}
						return;
					}
					position = baseY(this) + speedOf(this);
					return;

				case 3:
					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						BoundedVector item;

						Scene.advance(item = (BoundedVector) Scene.get(pieces(this), i));

						// A piece is left alone until it has run three ticks per animation frame.
						// With 4 frames it continues while the tick difference is 11 or less.
						if (Tracks.ticksOf(item) - Tracks.startTickOf(item) <= Stats.numberOf(Tracks.animationOf(item)) * 3 - 1)
							continue;

						item.ticks = 0;

						// Ticks are always reset, but pieces are only rescattered when
						// followUpKind is 0.
						if (followUpKind(this) != 0)
							continue;

						item.delay = Motion.random(10);

						// Scatter the pieces to alternating sides of the anchor
						int sign;

						if (i % 2 == 0)
							sign = -1;
						else
							sign = 1;

						int x = anchorX(this);

						// Even-indexed pieces land left of the anchor and odd-indexed ones right,
						// within half the width of frame size entry 5. Y only moves upward, within
						// half its height.
						item.x = sign * Motion.random(Registry.frameSizes()[5][0] / 2) + x;
						item.y = anchorY(this) - Motion.random(Registry.frameSizes()[5][1] / 2);
					}
					if (elapsedFrames(this) >= frameLimit(this))
						redraw = true;
					return;

				case 9:
					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						Piece piece;

						(piece = (Piece) Scene.get(pieces(this), i)).x = Scene.xOf(piece) + Stats.numberOf(piece);
						piece.y = Tracks.yOf(piece) + Stats.numberOf(piece);
						piece.width = Bounds.widthOf(piece) + Motion.growthOf(piece);
						piece.height = Bounds.heightOf(piece) + Motion.growthOf(piece);
						piece.age = Stats.countOf(piece) + 1;

						if (elapsedFrames(this) >= frameLimit(this))
						{
							Tracks.remove(pieces(this), piece);
							// Steps back after removal so the piece shifted into slot i is not
							// skipped.
							i--;
						}
					}
					// Once the frames run out, the effect ends for good if the total duration has
					// passed. Otherwise it restarts with a new repeat limit.
					if (elapsedFrames(this) >= frameLimit(this))
					{
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							Toolkit.discard(pieces(this));
							redraw = true;
							return;
						}
						repeatLimit = Registry.randomBetween(4, 6);
						frame = 0;

						restart(this, spinRate(this), spawnOffset(this), spawnKind(this));
						return;
					}
					return;

				case 10:
				case 11:
					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						BoundedVector item;

						Scene.advance(item = (BoundedVector) Scene.get(pieces(this), i));

						if (Motion.yOf(item) < floorY(this))
						{
							Registry.removeAt(pieces(this), i);
							// Steps back after removal so the next piece is not skipped.
							i--;
						}
					}
					if (elapsedFrames(this) >= frameLimit(this))
					{
						redraw = true;
						return;
					}
					return;

				case 16:
				case 17:
				{
					// A positive duration makes the end time-based. Otherwise it ends after frame
					// count times frameDelay, e.g. 8 frames at delay 3 end after 24.
					if (duration(this) > 0)
					{
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							redraw = true;
							return;
						}
						return;
					}
					if (elapsedFrames(this) >= Stats.numberOf(frames(this)[0]) * frameDelay(this))
					{
						redraw = true;
						return;
					}
					return;
				}

				case 18:
				case 19:
				case 20:
				{
					if (owner(this) != null)
					{
						drawX = Engine.xOf((Object) owner(this));
						drawY = Tracks.topOf((Object) owner(this)) + 13;
					}
					if (duration(this) > 0)
					{
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							redraw = true;
							return;
						}
						return;
					}
					if (frameTable(this) != null)
					{
						// With a frame table, it ends only once the count is strictly past the
						// table length.
						if (elapsedFrames(this) > frameTable(this).length)
						{
							redraw = true;
							return;
						}
						return;
					}
					if (elapsedFrames(this) >= Stats.numberOf(frames(this)[0]) * frameDelay(this))
					{
						redraw = true;
						return;
					}
					return;
				}

				case 21:
				case 22:
				case 23:
				{
					if (owner(this) != null)
					{
						// Offsets per kind: 21 sits 3 px behind the owner's facing, 22 sits 20 px
						// ahead and 4 up, and 23 sits 50 up.
						if (kind(this) == 21)
						{
							drawX = Engine.xOf((Object) owner(this)) - Bounds.facingOf((Object) owner(this)) * 3;
							drawY = Tracks.topOf((Object) owner(this));
						}
						else if (kind(this) == 22)
						{
							drawX = Engine.xOf((Object) owner(this)) + Bounds.facingOf((Object) owner(this)) * 20;
							drawY = Tracks.topOf((Object) owner(this)) - 4;
						}
						else if (kind(this) == 23)
						{
							drawX = Engine.xOf((Object) owner(this));
							drawY = Tracks.topOf((Object) owner(this)) - 50;
						}
						else
						{
							drawX = Engine.xOf((Object) owner(this));
							drawY = Tracks.topOf((Object) owner(this));
						}
					}
					if (duration(this) > 0)
					{
						if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
						{
							redraw = true;
							return;
						}
						return;
					}
					if (elapsedFrames(this) >= Stats.numberOf(frames(this)[0]) * frameDelay(this))
					{
						redraw = true;
						return;
					}
					return;
				}

				case 24:

					tick = tickOf(this) + 1;
					// Depth is offsetX plus 20, but never more than spinRate.
					depth = offsetX(this) + 20;

					if (offsetX(this) > spinRate(this))
						depth = spinRate(this);

					drawX = Engine.xOf((Object) owner(this)) + 10;
					drawY = Tracks.topOf((Object) owner(this)) - 3;

					// When facing left, the drawing is mirrored to the owner's left by offsetX
					// plus 10.
					if (direction(this) == -1)
						drawX = Engine.xOf((Object) owner(this)) - offsetX(this) - 10;

					if (!isLooping(this) && Engine.getElapsedTicks() - startTime(this) >= duration(this))
					{
						frame = 0;
						sequence = new byte[] {2, 2, 2, 3, 3, 3};
						visible = true;
					}
					// At the end of the table a looping holder finishes, and a non-looping one
					// starts over from frame 0.
					if (elapsedFrames(this) > frameTable(this).length - 1)
					{
						if (isLooping(this))
						{
							redraw = true;
							return;
						}
						frame = 0;
					}
					return;

				case 25:
				{
					int n = 0;

					for (int i = 0; i < Scene.count(pieces(this)); i++)
					{
						BoundedVector item;

						// Release the pieces one after another, an interval apart
						if (!Scene.isReleased(item = (BoundedVector) Scene.get(pieces(this), i)) && Engine.getElapsedTicks() - startTime(this) >= interval(this) * i)
						{
							item.released = true;

							// Each release spawns a kind-17 effect 3 px above the owner's top.
							render(17, 0, depthOf(this), Engine.xOf((Object) owner(this)), Tracks.topOf((Object) owner(this)) - 3, 2, currentAngle(this), (short) -1, null);
							Scene.count(pieces(this));
						}
						if (Scene.isReleased(item) && !Scene.isFinished(item))
						{
							item.ticks = Tracks.ticksOf(item) + 1;

							if (!Registry.isSettled(item))
							{
								// During the first 10 ticks of the last piece, the owner is pushed
								// back one pixel against its facing unless that spot is blocked.
								// The probe size is 8 when facing right and 4 otherwise.
								if (Tracks.ticksOf(item) < 10 && i == Scene.count(pieces(this)) - 1 && owner(this) != null)
								{
									int ownerX = Engine.xOf((Object) owner(this));
									int stack = Toolkit.stackOf(owner(this));
									int dir = Bounds.facingOf((Object) owner(this));
									int ownerY = Tracks.topOf((Object) owner(this));
									int size;

									if (Bounds.facingOf((Object) owner(this)) == 1)
										size = 8;
									else
										size = 4;

									if (!Toolkit.isBlocked(ownerX - (stack + 1) * dir, ownerY, size))
									{
										Sprite3 sprite;

										(sprite = owner(this)).x = Engine.xOf((Object) sprite) - Bounds.facingOf((Object) owner(this));
									}
								}
								int targetY = Motion.targetYOf(item);
								int targetX;
								int dx = (targetX = Engine.targetXOf(item)) - Bounds.xOf(item);
								int y = Motion.yOf(item);

								// The slope is only recomputed while more than 1 px of x distance
								// remains.
								if (dx > 1)
									item.slope = Registry.slopeOf(item, Motion.ratio(dx, targetY - y));

								// Step towards the target, snapping onto it once within one step
								if (Scene.abs(Toolkit.velocityXOf(item)) > 0 && Scene.abs(Bounds.xOf(item) - targetX) >= Scene.abs(Toolkit.velocityXOf(item)))
									item.x = Bounds.xOf(item) + Toolkit.velocityXOf(item);
								else
								{
									item.x = targetX;
									item.velocityX = 0;
								}
								if (Scene.abs(Tracks.velocityYOf(item)) > 0 && Scene.abs(Motion.yOf(item) - targetY) >= Scene.abs(Tracks.velocityYOf(item)))
									item.y = Motion.yOf(item) + Tracks.velocityYOf(item);
								else
								{
									item.y = targetY;
									item.velocityY = 0;
								}
								// Arrival is judged on x alone. Ticks restart so the settle timer
								// below counts from arrival.
								if (Bounds.xOf(item) == Engine.targetXOf(item))
								{
									item.arrived = true;
									item.ticks = 0;
								}
							}
							// A settled piece expires after frameDelay times its frame count in
							// ticks.
							if (Registry.isSettled(item) && Tracks.ticksOf(item) >= frameDelay(this) * Stats.numberOf(Stats.countOf(item)))
								item.expired = true;
						}
						if (Scene.isFinished(item))
							n++;
					}
					// Finishes only when every piece is finished. An empty list finishes at once,
					// since 0 equals the count.
					if (n == Scene.count(pieces(this)))
					{
						redraw = true;
						return;
					}
					return;
				}

				// Phase 0 shrinks the ring of points, 1 falls, 2 and 3 play their sequences, and
				// any later phase loops until the duration ends.
				case 26:
					if (phaseOf(this) == 0)
					{
						step = stepOf(this) + 1;

						if (stepOf(this) > frameTable(this).length - 1)
							step = frameTable(this).length - 1;

						// Equality makes this effect fire on exactly one frame.
						if (elapsedFrames(this) == interval(this) + 4)
							render(16, 1, depthOf(this), anchorX(this), anchorY(this), 3, 0, (short) 2945, null);

						if (elapsedFrames(this) > interval(this) + 4)
						{
							radius = radiusOf(this) - 1;

							// When the radius drops below 0, it is held at 0 and the targets are
							// handled. Type 0 targets are actors and are removed; other targets
							// are sprites and are locked, with the player matched by id first.
							if (radiusOf(this) < 0)
							{
								radius = 0;
								frame = 0;
								tick = 0;
								altSequence = new byte[] {1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 2};

								if (targets(this) != null)
								{
									for (int i = 0; i < targets(this).length; i++)
									{
										if (targets(this)[i] != null)
										{
											if (Bounds.typeOf(targets(this)[i]) == 0)
											{
												Actor actor = Registry.findActor(Stats.numberOf(targets(this)[i]));

												if (actor != null)
													actor.removed = true;
											}
											else
											{
												BoundedVector target = targets(this)[i];
												Sprite3 sprite;

												if (Toolkit.idOf(Scene.player()) == Stats.numberOf(target))
													sprite = Scene.player();
												else
													sprite = Registry.findSprite(Stats.numberOf(targets(this)[i]));

												if (sprite != null)
													sprite.locked = true;
											}
										}
									}
								}
								phase = 1;
								return;
							}
							// The spin rate grows by 2 per frame while it is below 40.
							if (spinRate(this) < 40)
								spin = spinRate(this) + 2;

							angle = initialAngle(this);
							angle = angleOf(this) - spinRate(this);

							// Wraps a single step out of range back into 0–359, e.g. -30 becomes
							// 330.
							if (angleOf(this) >= 360)
								angle = angleOf(this) - 360;

							if (angleOf(this) < 0)
								angle = angleOf(this) + 360;

							baseAngle = angleOf(this);

							// Place the points around the anchor, one quadrant at a time
							for (int i = 0; i < cosOffsets(this).length; i++)
							{
								if (angleOf(this) >= 360)
									angle = angleOf(this) - 360;

								if (angleOf(this) < 0)
									angle = angleOf(this) + 360;

								// Trig values are scaled by 1024, so radius 64 with cos 512 gives
								// 32 px. Magnitudes are taken here and the quadrant below picks
								// the signs.
								cosOffsets(this)[i] = Scene.abs(radiusOf(this) * Tracks.cos(angleOf(this)) / 1024);
								sinOffsets(this)[i] = Scene.abs(radiusOf(this) * Toolkit.sin(angleOf(this)) / 1024);

								if (angleOf(this) < 90)
								{
									pointsX(this)[i] = anchorX(this) + sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) - cosOffsets(this)[i];
								}
								else if (angleOf(this) >= 90 && angleOf(this) < 180)
								{
									pointsX(this)[i] = anchorX(this) - sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) - cosOffsets(this)[i];
								}
								else if (angleOf(this) >= 180 && angleOf(this) < 270)
								{
									pointsX(this)[i] = anchorX(this) - sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) + cosOffsets(this)[i];
								}
								else
								{
									pointsX(this)[i] = anchorX(this) + sinOffsets(this)[i];
									pointsY(this)[i] = anchorY(this) + cosOffsets(this)[i];
								}
								// Each following point lies angleStep further back.
								angle = angleOf(this) - angleStep(this);
							}
							setActive(this, true);
							return;
						}
						return;
					}
					if (phaseOf(this) == 1)
					{
						tick = tickOf(this) + 1;

						if (tickOf(this) > loopFrames(this).length - 1)
						{
							tick = loopFrames(this).length - 1;

							// On about half of the frames after the loop, acceleration goes up by
							// one.
							if (Toolkit.randomInt() % 2 == 0)
								acceleration = accelerationOf(this) + 1;

							speed = speedOf(this) + accelerationOf(this);

							// Speed is capped at the remaining drop. Reaching that cap lands the
							// holder and starts phase 2.
							if (speedOf(this) >= limitY(this) - Scene.extentOf(frames(this)[0]) - drawXOf(this) + bottom(this))
							{
								speed = limitY(this) - Scene.extentOf(frames(this)[0]) - drawXOf(this) + bottom(this);
								frame = 0;
								tick = 0;
								phase = 2;
								altSequence = new byte[] {3, 3, 3, 3, 3, 4, 4, 4, 5, 5, 5};
								return;
							}
						}
						return;
					}
					if (phaseOf(this) == 2)
					{
						tick = tickOf(this) + 1;

						if (tickOf(this) > loopFrames(this).length - 1)
						{
							phase = 3;
							step = 0;
							sequence = new byte[] {2, 2, 1, 1, 0, 0, 3, 3, 3, 0, 0, 0, 4, 4, 4, 0, 0};
							return;
						}
						return;
					}
					if (phaseOf(this) == 3)
					{
						step = stepOf(this) + 1;

						if (stepOf(this) > frameTable(this).length - 1)
						{
							step = 0;
							phase = 4;
							sequence = new byte[] {0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 3, 0, 0, 0, 4, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 0, 0, 4, 4};
							return;
						}
						return;
					}
					step = stepOf(this) + 1;

					if (stepOf(this) > frameTable(this).length - 1)
						step = 0;

					// The last phase loops its steps until the duration passes, then spawns a
					// kind-16 effect at the target and deactivates.
					if (Engine.getElapsedTicks() - startTime(this) >= duration(this))
					{
						render(16, 0, depthOf(this), targetX(this), baseY(this), 1, 0, (short) -1, null);
						setActive(this, false);
						redraw = true;
						return;
					}
					return;

				default:
					return;
			}
		}
		catch (Exception ex)
		{
			Toolkit.log(new StringBuilder(Tracks.decode(stringData(), 98, 12, 2995)), Registry.describe(ex));
			Registry.reset();
			redraw = true;
		}
	}

}
