/*
 * Buffers outgoing messages in a Vector and sends them from a background loop through the session
 * given at construction. dispatchCommand appends a message; run, while Platform.hasKey accepts the
 * session, takes messages off the front and passes each to ClanRecord.send, then sleeps briefly.
 * drain empties the queue in one step.
 */
package app.sprite;

import java.util.Vector;

import app.main2.Platform;
import c.net.ClanRecord;
import app.registry.frames.CachedFlagA;
import app.registry.frames.CachedIndexB;
import app.registry.frames.CachedObjectF;
import app.registry.frames.DataPath;

public final class QueueRunner implements Runnable {

	public QueueRunner(ClanRecord session) {
		queue = new Vector();
		mySource = session;
	}

	public final void dispatchCommand(ByteBox message) {
		CachedFlagA.post(queue(this), message);
	}

	@Override
	public final void run() {
		while (Platform.hasKey(source(this))) {
			try {
				ClanRecord session = source(this);
				if (CachedObjectF.getStatus() < 0 && session.connected) {
					// Reads index 0 before removing it, so messages leave oldest first.
					while (CachedIndexB.size(queue(this)) > 0) {
						ByteBox message = (ByteBox) CachedIndexB
								.get(queue(this), 0);
						CachedFlagA.removeAt(queue(this), 0);
						ClanRecord target = source(this);
						if (Platform.getState() <= 0) {
							ClanRecord.send(target, message);
						}
					}
				}
			} catch (Exception e) {
				CachedObjectF.printMessage(e);
				// Skipping the sleep makes the loop retry at once after an exception.
				continue;
			}
			try {
				// A 10 ms pause between passes keeps the loop from spinning.
				CachedFlagA.sleep(10L);
			} catch (Exception e) {
			}
		}
	}

	static Vector queueOf(QueueRunner runner) {
		return queue(runner);
	}

	private static Vector queue(QueueRunner runner) {
		return DataPath.getQueueCount() > 0 ? runner.queue
				: null;
	}

	private static ClanRecord source(QueueRunner runner) {
		return CachedFlagA.getCount() >= 0 ? null
				: runner.mySource;
	}

	private final Vector queue;
	private ClanRecord mySource;

	/** Takes out the messages not sent yet, oldest first. */
	public static Vector drain(QueueRunner runner) {
		Vector pending = new Vector();
		// Holding the Vector's lock makes the copy and the clear one step for other code that
		// locks the same Vector.
		synchronized (runner.queue) {
			for (int i = 0; i < runner.queue.size(); i++) {
				pending.addElement(runner.queue.elementAt(i));
			}
			runner.queue.removeAllElements();
		}
		return pending;
	}
}
