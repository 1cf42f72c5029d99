/*
 * Runs as a reader thread for one connection: it repeatedly reads a type byte, a length and a body
 * from the input stream held by its ClanRecord, and wraps them in a ByteBox. Once the record's
 * started flag is set, and the main int from GameScreen is negative, the type, length and body
 * bytes are passed through ClanRecord.encodeByte. A packet with code -27 installs the session key
 * and sets started. It also stores server details in GameMidlet statics and sends a reply. Every
 * other packet goes to the PacketHandler slot. When reading stops, the listener may be told, and
 * the record is stopped if it still has a session.
 */
package b.sprite;

import b.Static;
import b.engine.Streams;
import app.main.Display2;
import b.engine.net.Protocol;
import game.sprite.SocketLink;
import b.engine.net.StreamUtil;
import app.main.ValueAccessors;
import app.main.GameMidlet;
import app.main.GameScreen;
import app.main.NetStatus;
import app.main.Renderer;
import app.main.StringDecoder;
import app.sprite.ByteBox;
import c.net.ClanRecord;
import game.sprite.PacketHandler;

/**
 * Reads packets from a connection until it stops, then notifies the listener.
 */
public final class bossRef implements Runnable {
    /**
     * Holds the stream, counters, label, session key and started flag that this reader reads and
     * updates; it is reached only through clanOf.
     */
    private ClanRecord clan;

    /**
     * Decode table handed to the string decoders through keysIfActive; cinitclone fills it and
     * clears sets it to null.
     */
    private static short[] xorKeys;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public static void cinitclone() {
        xorKeys = new short[]{1824, 1762, 1739, 672, 3308, 3269, 992, 1018, 937, 1002, 998, 999, 999, 1004, 1002, 1021, 1021, 937, 955, 948, 937};
    }

    public bossRef(ClanRecord clan) {
        this.clan = clan;
    }

    private static ClanRecord clanOf(bossRef ref) {
        // Yields null when Display2.getLevel() is zero or less, so every later field access or
        // stream lookup then throws, which ends the read loop.
        return Display2.getLevel() > 0 ? ref.clan : null;
    }

    private static boolean isFlagged(ClanRecord record) {
        // Decides whether type, length and body bytes are decoded; it needs both a negative main
        // int and a record whose session key has arrived.
        return GameScreen.getMainIntOrZero() < 0 && record.started;
    }

    private static byte xorByte(ClanRecord record, byte value) {
        byte by = 0;
        // With Protocol.getMode() at zero or below, the result is 0 rather than the input byte.
        if (Protocol.getMode() > 0) {
            by = ClanRecord.encodeByte(record, value);
        }
        return by;
    }

    private static short[] keysIfActive() {
        // Supplies the table only while StreamUtil.getState() is negative, otherwise null.
        return StreamUtil.getState() < 0 ? xorKeys : null;
    }

    @Override
    public final void run() {
        while (true) {
            ByteBox packet;
            try {
                if (!NetStatus.running(clanOf(this))) {
                    break;
                }
                // The type byte is decoded only after the session key arrives, so the first
                // packets are read with plain types.
                byte flag = ValueAccessors.readByte(SocketLink.getInput(clanOf(this)));
                byte type;
                if (isFlagged(clanOf(this))) {
                    type = xorByte(clanOf(this), flag);
                } else {
                    type = flag;
                }
                // These seven types take the three-byte length path below; any other type uses a
                // two-byte length.
                if (type != -32 && type != -66 && type != 11 && type != -67 && type != -74 && type != -87 && type != 66) {
                    // Two-byte length, encoded once the session key is set
                    int dataLength;
                    if (isFlagged(clanOf(this))) {
                        byte high = ValueAccessors.readByte(SocketLink.getInput(clanOf(this)));
                        byte low = ValueAccessors.readByte(SocketLink.getInput(clanOf(this)));
                        // Masking with 0xFF stops sign extension, so decoded bytes 0x01 and 0x2C
                        // give 256 + 44 = 300, and 0xFF gives 255 instead of -1.
                        dataLength = (xorByte(clanOf(this), high) & 0xFF) << 8 | xorByte(clanOf(this), low) & 0xFF;
                    } else {
                        dataLength = StreamUtil.readLength(SocketLink.getInput(clanOf(this)));
                    }
                    byte[] data = new byte[dataLength];
                    int total = 0;
                    int n = 0;
                    // Keeps reading until the buffer is full or a read returns -1, so a body may
                    // arrive in several chunks.
                    while (total != -1 && n < data.length) {
                        int count = Streams.read(SocketLink.getInput(clanOf(this)), data, n, data.length - n);
                        total = count;
                        if (count > 0) {
                            n += count;
                            ClanRecord record = clanOf(this);
                            record.bytesRead = GameScreen.dispatchOffset(record) + (n + 5);
                            int traffic = GameScreen.readSize(SocketLink.getTraffic()) + Streams.writeSize(SocketLink.getTraffic());
                            // The label shows traffic as whole kilobytes plus one tenths digit;
                            // for 3000 bytes it is 3000 / 1024 = 2 and 952 / 102 = 9, joined by
                            // two decoded strings.
                            clanOf(this).label = Streams.asString(GameScreen.append(SocketLink.append(GameScreen.append(SocketLink.append(new StringBuilder(), traffic / 1024), Streams.decode(keysIfActive(), 0, 1, 1806)), traffic % 1024 / 102), GameScreen.decode(keysIfActive(), 1, 2, 1705)));
                        }
                    }
                    if (isFlagged(clanOf(this))) {
                        // The body is decoded only after it has been read in full, one byte at a
                        // time with the same record.
                        for (n = 0; n < data.length; n++) {
                            data[n] = xorByte(clanOf(this), data[n]);
                        }
                    }
                    packet = new ByteBox(type, data);
                } else {
                    // Three-byte length, always encoded, each byte offset by 128
                    byte low = xorByte(clanOf(this), ValueAccessors.readByte(SocketLink.getInput(clanOf(this))));
                    byte mid = xorByte(clanOf(this), ValueAccessors.readByte(SocketLink.getInput(clanOf(this))));
                    byte high = xorByte(clanOf(this), ValueAccessors.readByte(SocketLink.getInput(clanOf(this))));
                    // Low byte comes first, and + binds tighter than <<; for decoded bytes -128,
                    // -127, -128 the length is (0 + ((1 + (0 << 8)) << 8)) = 256.
                    int dataLength2 = low + 128 + (mid + 128 + (high + 128 << 8) << 8);
                    byte[] data2 = new byte[dataLength2];
                    int total2 = 0;
                    int n2 = 0;
                    while (total2 != -1 && n2 < data2.length) {
                        int count = Streams.read(SocketLink.getInput(clanOf(this)), data2, n2, data2.length - n2);
                        total2 = count;
                        if (count > 0) {
                            n2 += count;
                            ClanRecord record = clanOf(this);
                            record.bytesRead = GameScreen.dispatchOffset(record) + (n2 + 5);
                            int traffic = GameScreen.readSize(SocketLink.getTraffic()) + Streams.writeSize(SocketLink.getTraffic());
                            clanOf(this).label = Streams.asString(GameScreen.append(SocketLink.append(GameScreen.append(SocketLink.append(new StringBuilder(), traffic / 1024), StringDecoder.decode(keysIfActive(), 3, 1, 654)), traffic % 1024 / 102), ValueAccessors.decode(keysIfActive(), 4, 2, 3239)));
                        }
                    }
                    if (isFlagged(clanOf(this))) {
                        for (n2 = 0; n2 < data2.length; n2++) {
                            data2[n2] = xorByte(clanOf(this), data2[n2]);
                        }
                    }
                    packet = new ByteBox(type, data2);
                }
            } catch (Exception e) {
                // Any failure while reading a packet ends the loop before dispatch.
                break;
            }
            try {
                // Code -27 carries the session key and must be handled here, because it sets the
                // state that decodes all later packets.
                if (Protocol.readCode(packet) == -27) {
                    // Session key packet: store the chained key table and the server info
                    byte length = ValueAccessors.readByte(Streams.getReader(packet));
                    // A negative length byte makes this allocation throw, which is caught below
                    // and only logged.
                    clanOf(this).sessionKey = new byte[length];
                    for (int j = 0; j < length; j++) {
                        ValueAccessors.read(clanOf(this))[j] = ValueAccessors.readByte(Streams.getReader(packet));
                    }
                    // Each byte is XORed with the already chained previous one, so received 3, 5,
                    // 6 become 3, 6, 0.
                    for (int j = 0; j < ValueAccessors.read(clanOf(this)).length - 1; j++) {
                        byte[] read = ValueAccessors.read(clanOf(this));
                        int next = j + 1;
                        read[next] = (byte) (read[next] ^ ValueAccessors.read(clanOf(this))[j]);
                    }
                    clanOf(this).started = true;
                    // The text, name and flag must be read in this order from the same reader.
                    GameMidlet.stageLayer = SocketLink.readText(Streams.getReader(packet));
                    GameMidlet.label = ValueAccessors.getName(Streams.getReader(packet));
                    GameMidlet.paused = ValueAccessors.readByte(Streams.getReader(packet)) != 0;
                    Streams.sendMessage(Protocol.getSocket(), Streams.asString(StreamUtil.append(new StringBuilder(GameScreen.decode(keysIfActive(), 6, 15, 905)), ValueAccessors.isLocked())));
                    if (SocketLink.isActive(clanOf(this)) && ValueAccessors.isLocked() && ValueAccessors.getCount() <= 0) {
                        Renderer.refreshDisplay();
                    }
                    continue;
                }
                PacketHandler listener = Display2.getSlot(clanOf(this));
                // Packets are delivered only while the main int is negative, otherwise they are
                // dropped; a null slot throws here and is logged.
                if (GameScreen.getMainIntOrZero() < 0) {
                    listener.accept(packet);
                }
                continue;
            } catch (Exception e) {
                try {
                    // Errors while handling a packet are logged and reading goes on; only if
                    // logging itself fails does the loop break below.
                    ValueAccessors.logText(e);
                    continue;
                } catch (Exception e2) {
                }
            }
            break;
        }
        // Runs once, after reading has stopped, and only when the record reports game over.
        if (GameScreen.isGameOver(clanOf(this))) {
            if (Display2.getSlot(clanOf(this)) != null) {
                long now = SocketLink.currentTime();
                ClanRecord record = clanOf(this);
                long last;
                if (Display2.getLevel() >= 0) {
                    last = record.connectTime;
                } else {
                    last = 0L;
                }
                // More than 500 ms after connectTime, the listener gets setLocked when mode is
                // positive; otherwise the shorter path sends text with the active flag.
                if (now - last > 500L) {
                    PacketHandler listener = Display2.getSlot(clanOf(this));
                    boolean active = SocketLink.isActive(clanOf(this));
                    if (Protocol.getMode() > 0) {
                        listener.setLocked(active);
                    }
                } else {
                    GameScreen.sendText(Display2.getSlot(clanOf(this)), SocketLink.isActive(clanOf(this)));
                }
            }
            ClanRecord record = clanOf(this);
            SocketLink holder;
            if (Display2.getLevel() >= 0) {
                holder = ClanRecord.getSession(record);
            } else {
                holder = null;
            }
            // The record is stopped only if it still has a session, and only when
            // Protocol.getMode() is not negative.
            if (holder != null) {
                ClanRecord toRelease = clanOf(this);
                if (Protocol.getMode() >= 0) {
                    toRelease.stop();
                }
                return;
            }
        }
    }

    /**
     * Drops the decode table, so keysIfActive returns null until cinitclone runs again.
     */
    public static void clears() {
        xorKeys = null;
    }
}
