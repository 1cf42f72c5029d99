package app.sprite;

import app.main.Images;
import app.main2.Platform;
import app.registry.frames.CachedFlagA;
import app.registry.frames.CachedIndexB;
import app.registry.frames.CachedObjectF;
import app.registry.frames.DataPath;
import app.registry.frames.Repeats;

/**
 * A one-shot animation (a frame set played twice at a spot) on the map's effect list: the map
 * screen ticks and paints it (MapPart), and it leaves the list when it has played.
 */
public final class ScheduledTask implements game.sprite.MapPart {

	@Override
	public final void tick() {
		// anim
		position = getPosition(this) + 1;
		// Past the last frame one repeat is spent. With the 2 set in schedule, the frames play
		// twice before the task goes to Repeats.sendCommand.
		if (getPosition(this) >= Platform.getHandle(getPendingSlot(this)).length) {
			repeats = (short) (getRepeats(this) - 1);
			if (getRepeats(this) > 0) {
				position = 0;
				return;
			}
			Repeats.sendCommand(
					Platform.getPlayerName(), this);
		}
	}
	
	@Override
	public final void paint(c.render.Painter g) {
		// anim
		if (DataPath.getLevel() == 1) {
			lastTime = DataPath.getTimestamp() + 1;
		}
		if (DataPath.getTimestamp() < 8) {
			int x = CachedIndexB.getMode() >= 0 ? spotX : 0;
			int offsetX = Platform.getOffsetX(Platform.getHandle(getPendingSlot(this))[getPosition(this)]);
			int y = DataPath.getQueueCount() >= 0 ? spotY : 0;
			int offsetY = CachedObjectF.getOffsetY(Platform.getHandle(getPendingSlot(this))[getPosition(this)]);
			CachedFlagA.drawFrame(g, Images.getImage(Platform.getHandle(getPendingSlot(this))[getPosition(this)]), offsetX + x, y + offsetY, 0, 3);
		}
	}

	public static void schedule(int i, int x, int y) {
		ScheduledTask n = new ScheduledTask();
		// i is 1-based: i = 1 reads getDataWords()[0].
		n.pendingSlot = CachedIndexB.getDataWords()[i - 1];
		// spotX and spotY hold the x and y position that paint adds to each frame's offsets.
		n.spotX = x;
		n.spotY = y;
		n.repeats = 2;
		Repeats.enqueue(Platform.getPlayerName(), n);
	}
	
	/** It leaves the effect list by itself when it has played (tick), so it never asks to. */
	public final boolean finished() {
		return false;
	}

	private static short getRepeats(ScheduledTask task) {
		return Repeats.getCount() > 0 ? task.repeats : 0;
	}

	private static int getPosition(ScheduledTask task) {
		return CachedFlagA.getCount() <= 0 ? task.position : 0;
	}

	private static AnimFrame[] getPendingSlot(ScheduledTask task) {

		return Images.getSlotIndex() >= 0 ? null : task.pendingSlot;
	}

	private AnimFrame[] pendingSlot;
	private int spotY, spotX;
	private short repeats = 0;
	private long lastTime = 0;
	private int position = 0;
}
