/*
 * Keeps one client network session: it frames outgoing messages onto a socket output stream,
 * queues incoming messages, and tears the connection down again. When the record is started, each
 * written byte is XORed with a rolling session key. handle(host, port) starts a connection. It
 * allows one attempt per 50 time units, clears old state through disconnect, then starts a worker
 * thread that runs a ButtonSet built from the host and port. send passes a message to
 * writeMessage. handle(ByteBox) queues messages that runLoop later drains. The static getters
 * return their field only when a global check passes, and otherwise return null, zero or false.
 */
package c.net;

import c.Static;
import c.engine.Debug;
import c.engine.core.Codec;
import c.engine.core.Guard;
import c.engine.core.Links;
import c.engine.core.NetUtil;
import c.engine.core.Tasks;
import app.main2.IoUtil;
import app.main2.MainFlags;
import app.main2.MainUtil;
import app.sprite.ByteBox;
import app.sprite.QueueRunner;
import game.sprite.ButtonSet;
import game.sprite.PacketHandler;
import game.sprite.SocketLink;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.SocketConnection;

/**
 * Takes incoming messages through handle(ByteBox) as a MessageSink.
 */
public final class ClanRecord implements MessageSink {
	public static boolean connectTimedOut;
	private static ClanRecord mainSession;
	private static ClanRecord secondSession;
	// Encoded text table
	private static short[] encodedText;
	/**
	 * Shared by every instance and raised by one on each handle(ByteBox) call.
	 */
	private static int queuedCount;
	public DataInputStream input;
	public PacketHandler bridge = MessageDispatcher.INSTANCE;
	public boolean enabled = true;
	public boolean connected;
	public boolean connecting;
	public Thread readerThread;
	public Thread writerThread;
	public int bytesWritten;
	public int bytesRead;
	public boolean started;
	public byte[] sessionKey;
	public long connectTime;
	public String label;
	private DataOutputStream output;
	private SocketLink holder;
	private final QueueRunner handler = new QueueRunner(this);
	private Thread worker;
	/**
	 * Cursor into the session key used by the static encodeByte.
	 */
	private byte keyIndex;
	/**
	 * Cursor into the session key used by the instance encodeByte, which is the one writeMessage
	 * reaches through xorByte.
	 */
	private byte readIndex;
	private long nextConnectTime;

	// XORs one outgoing byte with the rolling session key
	private byte encodeByte(byte value) {
		byte[] key = NetUtil.getKey(this);
		byte index = getReadIndex(this);
		// The cursor moves before the wrap check. With a 4-byte key and cursor 3, byte 3 is used,
		// the cursor becomes 4, then wraps to 0.
		readIndex = (byte) (index + 1);
		byte result = (byte) (key[index] & 0xff ^ value & 0xff);
		if (getReadIndex(this) >= NetUtil.getKey(this).length) {
			readIndex = (byte) (getReadIndex(this) % NetUtil.getKey(this).length);
		}

		return result;
	}

	/**
	 * Same XOR as the instance version, but it advances keyIndex, so the two cursors move
	 * independently over one key.
	 */
	public static byte encodeByte(ClanRecord record, byte value) {
		byte[] key = NetUtil.getKey(record);
		byte index = getKeyIndex(record);
		record.keyIndex = (byte) (index + 1);
		byte result = (byte) (key[index] & 0xff ^ value & 0xff);
		if (getKeyIndex(record) >= NetUtil.getKey(record).length) {
			record.keyIndex = (byte) (getKeyIndex(record) % NetUtil.getKey(record).length);
		}

		return result;
	}

	public static SocketLink getSession(ClanRecord record) {
		return getHolder(record);
	}

	public static ClanRecord getMainSession() {
		ClanRecord tile;
		if (IoUtil.level() < 0) {
			tile = mainSession;
		} else {
			tile = null;
		}
		return tile;
	}

	/**
	 * When NetUtil.check() is not negative, the message is dropped rather than queued.
	 */
	public static void send(ClanRecord record, ByteBox message) {
		if (NetUtil.check() < 0) {
			record.writeMessage(message);
		}
	}

	public static void setOwner(ClanRecord record, SocketLink session) {
		record.holder = session;
	}

	public static void setOutput(ClanRecord record, DataOutputStream stream) {
		record.output = stream;
	}

	public static QueueRunner getQueue(ClanRecord record) {
		return getHandler(record);
	}

	public static ClanRecord getSecondSession() {
		ClanRecord tile;
		if (Guard.flag() > 0) {
			tile = secondSession;
		} else {
			tile = null;
		}
		return tile;
	}

	/**
	 * Writes one frame: opcode byte, length high byte, length low byte, then the body. When
	 * seeded, each byte goes through xorByte in that order, so the key cursor advances once per
	 * byte and the peer must undo them in the same order.
	 */
	private void writeMessage(ByteBox message) {
		int i = 0;
		// Holding the monitor for the whole frame stops two senders from interleaving bytes or
		// sharing cursor steps.
		synchronized (this) {
			byte[] body;
			if (MainUtil.check() <= 0) {
				body = message.toByteArray();
			} else {
				body = null;
			}

			try {
				if (hasSeed(this)) {
					byte opcode = xorByte(this, Codec.opcodeOf(message));
					Links.writeByte(getOutputOf(this), opcode);
				} else {
					Links.writeByte(getOutputOf(this), Codec.opcodeOf(message));
				}

				if (body != null) {
					// For example, length 300 is written as high byte 1 and low byte 44.
					int length = body.length;
					if (hasSeed(this)) {
						byte high = xorByte(this, (byte) (length >> 8));
						Links.writeByte(getOutputOf(this), high);
						byte low = xorByte(this, (byte) length);
						Links.writeByte(getOutputOf(this), low);
					} else {
						MainUtil.writeShort(getOutputOf(this), length);
					}

					if (hasSeed(this)) {
						// Encrypts the body array in place before it is written.
						for (; i < body.length; i++) {
							body[i] = xorByte(this, body[i]);
						}
					}

					DataOutputStream stream = getOutputOf(this);
					byte[] data = body;
					DataOutputStream out = stream;
					if (Guard.flag() > 0) {
						out.write(data);
					}

					// Each frame adds its body length plus 5 to the count, so a 10-byte body adds
					// 15.
					this.bytesWritten = Debug.written(this) + (body.length + 5);
				} else {
					// A message with no body is still sent as an opcode with a zero length, and
					// counts as 5 bytes.
					MainUtil.writeShort(getOutputOf(this), 0);
					this.bytesWritten = Debug.written(this) + 5;
				}

				DataOutputStream stream = getOutputOf(this);
				if (Tasks.flag() <= 0) {
					stream.flush();
				}
			} catch (IOException e) {
				NetUtil.report(e);
			}

		}
	}

	private static QueueRunner getHandler(ClanRecord record) {
		QueueRunner queue;
		if (Codec.level() > 0) {
			queue = record.handler;
		} else {
			queue = null;
		}
		return queue;
	}

	private static byte getReadIndex(ClanRecord record) {
		byte index;
		if (NetUtil.check() <= 0) {
			index = record.readIndex;
		} else {
			index = 0;
		}
		return index;
	}

	private static SocketLink getHolder(ClanRecord record) {
		SocketLink session;
		if (IoUtil.level() <= 0) {
			session = record.holder;
		} else {
			session = null;
		}
		return session;
	}

	private static byte getKeyIndex(ClanRecord record) {
		byte index;
		if (Guard.flag() > 0) {
			index = record.keyIndex;
		} else {
			index = 0;
		}
		return index;
	}

	private static boolean hasSeed(ClanRecord record) {
		boolean seeded;
		if (NetUtil.check() < 0) {
			seeded = record.started;
		} else {
			seeded = false;
		}
		return seeded;
	}

	private static DataOutputStream getOutputOf(ClanRecord record) {
		DataOutputStream stream;
		if (Guard.flag() >= 0) {
			stream = record.output;
		} else {
			stream = null;
		}
		return stream;
	}

	// Closes the connection, its streams and threads and clears the cipher state
	private static void disconnect(ClanRecord record) {
		// When Guard.flag() is negative, nothing here runs and all state stays.
		if (Guard.flag() >= 0) {
			// Clearing the key and both cursors makes the next session start encrypting from key
			// byte 0.
			record.sessionKey = null;
			record.keyIndex = 0;
			record.readIndex = 0;

			try {
				record.connected = false;
				record.connecting = false;
				// The session is closed only if it still holds a socket, but the holder reference
				// is cleared either way.
				if (getHolder(record) != null && getSocket(getHolder(record)) != null) {
					Links.closeSession(getHolder(record));
				}
				record.holder = null;
				if (getOutputOf(record) != null) {
					Codec.closeOutput(getOutputOf(record));
				}
				record.output = null;
				if (Links.getInput(record) != null) {
					IoUtil.closeInput(Links.getInput(record));
				}
				record.input = null;
				if (Links.getWriter(record) != null) {
					NetUtil.stopThread(Links.getWriter(record));
				}
				record.writerThread = null;
				if (Codec.getReader(record) != null) {
					NetUtil.stopThread(Codec.getReader(record));
				}
				record.readerThread = null;
				if (Links.isTracked(record)) {
					NetStatus.state = 0;
				}
				Links.resetState();
			} catch (Exception e) {
				NetUtil.report(e);
			}
		}

	}

	/**
	 * Package-level entry point to the full disconnect.
	 */
	static void clearFlags(ClanRecord record) {
		disconnect(record);
	}

	private static SocketConnection getSocket(SocketLink session) {
		SocketConnection connection;
		if (MainUtil.check() < 0) {
			connection = session.socket;
		} else {
			connection = null;
		}
		return connection;
	}

	private static byte xorByte(ClanRecord record, byte value) {
		byte result;
		if (MainUtil.check() < 0) {
			result = record.encodeByte(value);
		} else {
			result = 0;
		}
		return result;
	}

	private static short[] getEncodedText() {
		short[] table;
		if (MainUtil.check() < 0) {
			table = encodedText;
		} else {
			table = null;
		}
		return table;
	}

	@Override
	public final void handle(ByteBox message) {
		// The counter is static, so calls on both sessions add to the same total.
		int count;
		if (NetUtil.check() <= 0) {
			count = queuedCount;
		} else {
			count = 0;
		}
		queuedCount = count + 1;
		QueueRunner queue = getHandler(this);
		if (MainUtil.check() <= 0) {
			// The message is only queued here; runLoop hands it on later.
			queue.dispatchCommand(message);
		}
	}

	public final void handle(String host, int port) {
		Debug.log(Codec.tag(), Debug.text(Links.appendInt(MainUtil.append(MainUtil.append(
				new StringBuilder(Tasks.decode(getEncodedText(), 0, 18, 445)), host),
				Codec.decode(getEncodedText(), 18, 10, 1929)), port)));
		// Does nothing while a connection is open or still pending.
		if (!MainUtil.isOpen(this) && !NetUtil.isPending(this)) {
			long now = MainUtil.now();
			long retryAt;
			if (MainFlags.value() > 0) {
				retryAt = this.nextConnectTime;
			} else {
				retryAt = 0L;
			}
			// Throttles attempts: a call at time 1000 sets the next allowed time to 1050, so a
			// call at 1030 is ignored.
			if (now >= retryAt) {
				this.nextConnectTime = MainUtil.now() + 50L;
				if (Links.isTracked(this)) {
					NetStatus.state = -1;
				}

				// started is cleared before the new connect, so frames are written unencrypted
				// until it is set again.
				this.started = false;
				// Drops the previous socket, streams and threads before the new worker starts, so
				// two connections never share this record's fields.
				disconnect(this);
				this.worker = new Thread(new ButtonSet(this, host, port));
				Thread thread;
				if (MainUtil.check() < 0) {
					thread = this.worker;
				} else {
					thread = null;
				}
				Tasks.start(thread);
			}
		}

	}

	/**
	 * Drains the queued messages and dispatches them on the calling thread.
	 */
	public final void runLoop() {
		QueueRunner queue = getHandler(this);
		Vector items;
		if (Tasks.flag() <= 0) {
			items = QueueRunner.drain(queue);
		} else {
			items = null;
		}
		Tasks.dispatch(items);
	}

	/**
	 * True only when the session is open and its holder, socket and input stream all exist.
	 */
	public final boolean isBusy() {
		boolean busy;
		if (MainUtil.isOpen(this) && getHolder(this) != null && getSocket(getHolder(this)) != null
				&& Links.getInput(this) != null) {
			busy = true;
		} else {
			busy = false;
		}

		return busy;
	}

	public final void stop() {
		disconnect(this);
	}

	//
	// Constructor
	//

	public ClanRecord() {
		sessionKey = null;
		label = Links.getPlayerName();
		nextConnectTime = 0L;
	}

	/**
	 * Leaves both static sessions null until cinitclone runs again.
	 */
	public static void clears() {
		ClanRecord.connectTimedOut = false;
		ClanRecord.mainSession = null;
		ClanRecord.secondSession = null;
		ClanRecord.encodedText = null;
		ClanRecord.queuedCount = 0;
	}

	static {
		Static.regClass(31);
		cinitclone();
	}

	/**
	 * Fills the text table used by the connect log message, then creates the two shared sessions.
	 */
	public static void cinitclone() {
		ClanRecord.encodedText = new short[]{510, 466, 467, 467, 472, 478, 457, 413, 457, 466, 413, 391, 413, 468, 461, 413, 384, 413, 1956, 1956, 1961, 2041, 2022, 2043, 2045, 1961, 1972, 1961};
		ClanRecord.mainSession = new ClanRecord();
		ClanRecord.secondSession = new ClanRecord();
	}

	/** A flag of the session that the list dialog's reset (c.sprite.Buffer2.reset) clears. */
	public static boolean frames;
}
