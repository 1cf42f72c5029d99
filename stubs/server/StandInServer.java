// STAND-IN: a small stand-in for the game server, for running and testing the client on this
// machine. It is not the real server and holds none of its data: it speaks the client's framing,
// answers the handshake with a key, follows the client's XOR after it, logs each message (opcode
// and length only) and answers the messages the client sends with answers computed from
// what the client sent; once the map is sent, it sends a monster's follow or attack every 3 s.
// Plain Java, no dependencies.
//
// Start: javac -d /tmp/standin stubs/server/StandInServer.java && java -cp /tmp/standin server.StandInServer 19129
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class StandInServer {

    /** The port the default server-list setting names. */
    public static final int DEFAULT_PORT = 19129;

    /** Server to client types that carry a 3-byte length (as the client's reader reads them). */
    private static final byte[] LONG_LENGTH = {-32, -66, 11, -67, -74, -87, 66};

    private final ServerSocket server;
    private final List<Conn> conns = new ArrayList<Conn>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean running = true;

    /** Listens on the loopback address; port 0 takes a free one (see getPort). */
    public StandInServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Accepts connections on a thread of its own and returns. */
    public StandInServer start() {
        Thread t = new Thread(new Runnable() {
            public void run() {
                acceptLoop();
            }
        }, "stand-in accept");
        t.setDaemon(true);
        t.start();
        log("listening on " + server.getInetAddress().getHostAddress() + ":" + getPort());
        return this;
    }

    /** Stops listening and closes every connection. */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (conns) {
            for (Conn c : conns) {
                c.close();
            }
            conns.clear();
        }
        log("stopped");
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                final Conn c = new Conn(s);
                synchronized (conns) {
                    conns.add(c);
                }
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        c.serve();
                    }
                }, "stand-in conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    log("accept failed: " + e);
                }
            }
        }
    }

    static void log(String text) {
        System.out.println("[stand-in] " + text);
        System.out.flush();
    }

    /** One client connection and its cipher state. */
    private final class Conn {
        private final Socket socket;
        private DataInputStream in;
        private DataOutputStream out;
        /** The chained key the client computes from what it is sent; null before the handshake. */
        private byte[] key;
        private int inIndex;
        private int outIndex;
        /** Set once the map is sent: the battle timer then sends its follow and attack messages. */
        private volatile boolean mapSent;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void serve() {
            log("client connected from port " + socket.getPort());
            try {
                in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                while (true) {
                    byte op = in();
                    int len = ((in() & 0xff) << 8) | (in() & 0xff);
                    byte[] body = new byte[len];
                    for (int i = 0; i < len; i++) {
                        body[i] = in();
                    }
                    log("recv op=" + op + " len=" + len);
                    answer(op, body);
                }
            } catch (EOFException e) {
                log("client closed the connection");
            } catch (IOException e) {
                log("connection ended: " + e.getMessage());
            } finally {
                close();
                synchronized (conns) {
                    conns.remove(this);
                }
            }
        }

        /** One byte from the client, un-XORed once the key is set (the client's send index). */
        private byte in() throws IOException {
            byte b = in.readByte();
            if (key == null) {
                return b;
            }
            byte r = (byte) (b ^ key[inIndex]);
            inIndex = (inIndex + 1) % key.length;
            return r;
        }

        /** XORs one byte to the client once the key is set (the client's read index). */
        private byte x(byte b) {
            if (key == null) {
                return b;
            }
            byte r = (byte) (b ^ key[outIndex]);
            outIndex = (outIndex + 1) % key.length;
            return r;
        }

        private void answer(byte op, byte[] body) throws IOException {
            if (op == -27) {
                if (key == null) {
                    handshake();
                    sendAll(PickStandIn.afterHandshake());
                }
                // A keyed -27 is the client's reply to the key: logged above, not answered.
                return;
            }
            if (op == 66) {
                // Image request: the key is a UTF string; the answer carries it and a PNG: the
                // tree's for the tree's key (its scenery type as text), else one made from the key
                // (its size and colour come from the key).
                DataInputStream req = new DataInputStream(new java.io.ByteArrayInputStream(body));
                String name = req.readUTF();
                byte[] png = name.equals(String.valueOf(MapStandIn.TREE)) ? MapStandIn.tree() : png(name);
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                DataOutputStream d = new DataOutputStream(b);
                d.writeUTF(name);
                d.writeInt(png.length);
                d.write(png);
                send((byte) 66, b.toByteArray());
                return;
            }
            if (op == ItemStandIn.ITEMS) {
                // The items (a request with an empty body): see ItemStandIn below.
                sendAll(ItemStandIn.afterHandshake());
                return;
            }
            if (op == -62 || op == -38 || op == ItemStandIn.COMMAND) {
                // A release (the entry's code), the pick (the row's id) or the action command
                // (three bytes and a short).
                log("  body " + java.util.Arrays.toString(body));
            }
            if (op == -34) {
                // The map's objects: see MapStandIn below.
                sendAll(MapStandIn.answer(op, body));
                return;
            }
            if (op == -38) {
                // The pick: taken (its id sent back), then the map and the items.
                send(op, body);
                sendAll(MapStandIn.afterHandshake());
                sendAll(ItemStandIn.afterHandshake());
                return;
            }
            // -62 release, chat and any other message: the answer is the same opcode with the
            // body the client sent.
            send(op, body);
        }

        /** Answers the client's -27: a fresh key and the values the client stores. */
        private void handshake() throws IOException {
            byte[] raw = new byte[6 + random.nextInt(5)];
            random.nextBytes(raw);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            d.writeByte(raw.length);
            d.write(raw);
            d.writeUTF(socket.getLocalAddress().getHostAddress());
            d.writeUTF(String.valueOf(socket.getLocalPort()));
            d.writeByte(1);
            send((byte) -27, b.toByteArray());
            // The client chains the key: each byte XORed with the one before it.
            byte[] chained = raw.clone();
            for (int i = 0; i < chained.length - 1; i++) {
                chained[i + 1] = (byte) (chained[i + 1] ^ chained[i]);
            }
            key = chained;
            inIndex = 0;
            outIndex = 0;
            log("handshake: key of " + raw.length + " bytes sent, XOR on");
            battle();
        }

        /** Every 3 s once the map is sent, the next follow or attack message (MapStandIn.battle). */
        private void battle() {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        for (int step = 0; !socket.isClosed(); step++) {
                            Thread.sleep(3000L);
                            if (!mapSent) {
                                step--;
                                continue;
                            }
                            sendAll(java.util.Collections.singletonList(MapStandIn.battle(step)));
                        }
                    } catch (InterruptedException | IOException e) {
                        log("battle timer ended: " + e.getMessage());
                    }
                }
            }, "stand-in battle");
            t.setDaemon(true);
            t.start();
        }

        /** Sends each message of a list: byte 0 the opcode, the rest the body. */
        private void sendAll(List<byte[]> messages) throws IOException {
            for (byte[] m : messages) {
                byte[] body = new byte[m.length - 1];
                System.arraycopy(m, 1, body, 0, body.length);
                send(m[0], body);
            }
        }

        private synchronized void send(byte op, byte[] body) throws IOException {
            mapSent |= op == MapStandIn.MAP;
            out.writeByte(x(op));
            int len = body.length;
            if (isLong(op)) {
                out.writeByte(x((byte) ((len & 0xff) - 128)));
                out.writeByte(x((byte) (((len >> 8) & 0xff) - 128)));
                out.writeByte(x((byte) (((len >> 16) & 0xff) - 128)));
            } else {
                out.writeByte(x((byte) (len >> 8)));
                out.writeByte(x((byte) len));
            }
            for (int i = 0; i < len; i++) {
                out.writeByte(x(body[i]));
            }
            out.flush();
            log("send op=" + op + " len=" + len);
        }
    }

    private static boolean isLong(byte op) {
        for (byte b : LONG_LENGTH) {
            if (b == op) {
                return true;
            }
        }
        return false;
    }

    /** A small PNG whose size and colour come from the requested name. */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        int size = 8 + (h & 15);
        int rgb = 0xff000000 | (h & 0xffffff);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                img.setRGB(x, y, (x == 0 || y == 0 || x == size - 1 || y == size - 1) ? 0xff000000 : rgb);
            }
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    // ---- The map (world helper): the plainest map and the map object answers. ----------------
    // Layout of the map message: the comment of the client's game.sprite.MapScreen.

    /** The map and map object messages; one instance a process (the stand-in's one map). */
    static final class MapStandIn {

        static final byte MAP = -40;
        static final byte HISTORY = -48;
        /** The tree's scenery type; its image is asked for with 66. */
        static final int TREE = 30;
        /** The regrowing object's items: they grow back by one each time its countdown ends. */
        private static int appleCount = 2;

        /** Sent once the character is picked: the map. */
        static synchronized List<byte[]> afterHandshake() throws IOException {
            List<byte[]> out = new ArrayList<byte[]>();
            out.add(map());
            out.add(historyRow(1, 0));
            out.add(historyRow(2, 2));
            return out;
        }

        /** -34 sub-code 2 (a countdown ended) is answered with the object's new count and
         * countdown, and the history row of key 1 again, now in layout 1 with the count as its
         * progress. */
        static synchronized List<byte[]> answer(byte op, byte[] body) throws IOException {
            List<byte[]> out = new ArrayList<byte[]>();
            if (body.length >= 1 && body[0] == 2) {
                appleCount = Math.min(appleCount + 1, 3);
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                DataOutputStream d = new DataOutputStream(b);
                d.writeByte(-34);
                d.writeByte(2);
                d.writeShort(7);
                d.writeByte(appleCount);
                d.writeShort(appleCount < 3 ? 8 : 0);
                out.add(b.toByteArray());
                out.add(historyRow(1, 1));
            }
            return out;
        }

        /** The start time of the history rows: the stand-in's start, less a minute. */
        private static final int STARTED = (int) (System.currentTimeMillis() / 1000L) - 60;

        /** A history row (-48, its layout in the client's MapScreen.addRow): key 1 the apples
         * (progress: the apple count of 3), key 2 a row without progress or time. */
        static byte[] historyRow(int key, int layout) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            d.writeByte(HISTORY);
            d.writeShort(key);
            d.writeByte(layout);
            d.writeUTF(key == 1 ? "Hái táo" : "Vào làng");
            d.writeByte(1);
            d.writeUTF(key == 1 ? "Đợi táo chín" : "");
            d.writeShort(key == 1 ? appleCount : 0);
            d.writeShort(key == 1 ? 3 : 0);
            d.writeInt(key == 1 ? STARTED : 0);
            return b.toByteArray();
        }

        /** The monsters: the plain one (class 44), the creature (96) and the boss (77). */
        static final int MONSTER = 11;
        static final int CREATURE = 12;
        static final int BOSS = 13;

        /**
         * The battle in turn, a message each 3 s: monster id, -34 sub-code (3 follow the player,
         * 5 attack the player), attack type and the boss's landing x. Every pattern of the
         * creature, every attack type of the boss and the plain monster's attack (its row 1).
         */
        private static final int[][] BATTLE = {
            {CREATURE, 3}, {CREATURE, 5, 0}, {CREATURE, 5, 1}, {CREATURE, 5, 2},
            {BOSS, 3}, {BOSS, 5, 7}, {BOSS, 5, 0}, {BOSS, 5, 1}, {BOSS, 5, 2}, {BOSS, 5, 3, 90},
            {BOSS, 5, 4}, {MONSTER, 3}, {MONSTER, 5, 1},
        };

        /** Battle message number step: -34, then the sub-code and its fields (1 damage a hit). */
        static byte[] battle(int step) throws IOException {
            int[] b = BATTLE[step % BATTLE.length];
            log("battle: monster " + b[0] + (b[1] == 3 ? " follows the player" : " attacks the player, type " + b[2]));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(bytes);
            d.writeByte(-34);
            d.writeByte(b[1]);
            d.writeShort(b[0]);
            if (b[1] == 3) {
                d.writeShort(0);
            } else {
                d.writeByte(b[2]);
                d.writeShort(b.length > 3 ? b[3] : 0);
                d.writeByte(1);
                d.writeShort(0);
                d.writeShort(1);
            }
            return bytes.toByteArray();
        }

        /** 40 x 20 cells (480 px high): ground from row 12 (y 288) down, two walls; a tree, the
         * player, an apple tree, a monster, the creature (at 26, its x + 20), the boss (at 140) and a
         * door within the first 176 px, the narrowest screen. */
        static byte[] map() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            d.writeByte(MAP);
            d.writeShort(1);
            d.writeByte(1);
            d.writeByte(0);
            int cols = 40;
            int rows = 20;
            d.writeByte(cols);
            d.writeByte(rows);
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    boolean wall = (col == 0 || col == cols - 1) && row < 12;
                    d.writeByte(row >= 12 ? 1 : (wall ? 2 : 0));
                }
            }
            d.writeShort(56);
            d.writeShort(288);
            d.writeByte(0);
            // one monster type: id 1, reach 4, 24 x 24, 17 frame rows (row 15 the hit step, row
            // 16 the hit effect)
            d.writeByte(1);
            d.writeByte(1);
            d.writeByte(4);
            d.writeByte(24);
            d.writeByte(24);
            d.writeByte(17);
            for (int r = 0; r < 17; r++) {
                if (r == 15 || r == 16) {
                    d.writeByte(1);
                    d.writeByte(r == 15 ? 1 : 98);
                } else {
                    d.writeByte(4);
                    d.writeByte(0);
                    d.writeByte(1);
                    d.writeByte(2);
                    d.writeByte(3);
                }
            }
            // one hotspot: the door
            d.writeByte(1);
            d.writeShort(148);
            d.writeShort(240);
            d.writeShort(172);
            d.writeShort(288);
            d.writeByte(0);
            d.writeUTF("Cổng");
            // one scenery: a tree
            d.writeByte(1);
            d.writeShort(TREE);
            d.writeShort(28);
            d.writeShort(208);
            d.writeByte(0);
            // one regrowing object: an apple tree of 3 apples
            d.writeByte(1);
            d.writeShort(7);
            d.writeByte(1);
            d.writeShort(96);
            d.writeShort(288);
            d.writeByte(appleCount);
            d.writeByte(3);
            d.writeShort(8);
            d.writeByte(3);
            d.writeByte(-6);
            d.writeByte(-20);
            d.writeByte(0);
            d.writeByte(-26);
            d.writeByte(6);
            d.writeByte(-20);
            d.writeUTF("Cây táo");
            // the monster of type 1, the creature and the boss: id, class, type, x, y, health
            int[][] monsters = {{MONSTER, 0, 1, 104}, {CREATURE, 1, 1, 6}, {BOSS, 2, 1, 120}};
            d.writeByte(monsters.length);
            for (int[] m : monsters) {
                d.writeShort(m[0]);
                d.writeByte(m[1]);
                d.writeByte(m[2]);
                d.writeShort(m[3]);
                d.writeShort(288);
                d.writeByte(100);
            }
            d.writeUTF("Làng Táo");
            return b.toByteArray();
        }

        /** A 40 x 80 tree: a brown trunk under a green crown. */
        static byte[] tree() throws IOException {
            BufferedImage img = new BufferedImage(40, 80, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < 80; y++) {
                for (int x = 0; x < 40; x++) {
                    int dx = x - 20;
                    int dy = y - 26;
                    if (dx * dx + dy * dy < 400) {
                        img.setRGB(x, y, 0xff2e8b3a);
                    } else if (y >= 40 && x >= 16 && x < 24) {
                        img.setRGB(x, y, 0xff7a4a20);
                    }
                }
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return b.toByteArray();
        }
    }

    // ---- The character pick: the list of characters with their figures' part sets. -----------
    // Layout of the list message: the comment of the client's c.sprite.PickMessage.

    static final class PickStandIn {

        static final byte LIST = -39;

        /** Rows: id, the part sets of the three layers, name, value. */
        private static final Object[][] ROWS = {{1, 0, 1, 2, "An", 5}, {2, 1, 2, 3, "Binh", 12}};

        /** Pushed right after the handshake: four part sets of two frames, two actions, two rows. */
        static List<byte[]> afterHandshake() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            d.writeByte(LIST);
            d.writeByte(4);
            for (int set = 0; set < 4; set++) {
                d.writeByte(2);
                for (int frame = 0; frame < 2; frame++) {
                    d.writeShort(200 + set * 2 + frame);
                    d.writeByte(-8);
                    d.writeByte(-10 * set);
                }
            }
            d.writeByte(2);
            for (int action = 0; action < 2; action++) {
                for (int layer = 0; layer < 3; layer++) {
                    d.writeByte(action);
                    d.writeByte(0);
                    d.writeByte(action);
                }
            }
            d.writeByte(ROWS.length);
            for (Object[] row : ROWS) {
                for (int i = 0; i < 4; i++) {
                    d.writeByte((Integer) row[i]);
                }
                d.writeUTF((String) row[4]);
                d.writeInt((Integer) row[5]);
            }
            List<byte[]> out = new ArrayList<byte[]>();
            out.add(b.toByteArray());
            return out;
        }
    }

    // ---- The items (items helper): a few items with their templates and options. -----------
    // Layout of the item message: the comment of the client's c.engine.core.Inventory.read.

    static final class ItemStandIn {

        static final byte ITEMS = -45;
        /** The client's action command; the stand-in logs it and answers it with its bytes. */
        static final byte COMMAND = -46;

        /** Item templates: code, type group, name. */
        private static final Object[][] TEMPLATES = {
            {100, 0, "Stand-in hat"}, {101, 5, "Stand-in ring"}, {102, 23, "Stand-in cape of the far northern hills"},
            {103, 9, "Stand-in stone"},
        };

        /** The entries the player can release: code, label. */
        private static final Object[][] ENTRIES = {{5, "Stand-in chest"}, {9, "Stand-in bag"}};

        /** Items: template code, quantity, then option kind and value pairs. */
        private static final int[][] ITEMS_HELD = {
            {100, 1, 22, 2, 0, 50}, {101, 1, 130, 1}, {102, 1, 102, 1}, {103, 7, 23, 3},
        };

        /** Sent once the character is picked, and the answer to ITEMS: the item message, then the
         * entries (-47: byte count, then byte code and UTF label each). */
        static List<byte[]> afterHandshake() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(b);
            d.writeByte(ITEMS);
            d.writeByte(136);
            for (int i = 0; i < 136; i++) {
                d.writeUTF("Option " + i);
            }
            d.writeShort(TEMPLATES.length);
            for (Object[] t : TEMPLATES) {
                d.writeShort((Integer) t[0]);
                d.writeByte((Integer) t[1]);
                d.writeByte(0);
                d.writeUTF((String) t[2]);
                d.writeUTF("");
                d.writeByte(1);
                d.writeInt(0);
                d.writeShort(16);
                d.writeShort(16);
                d.writeBoolean(false);
            }
            d.writeByte(ITEMS_HELD.length);
            for (int[] item : ITEMS_HELD) {
                d.writeShort(item[0]);
                d.writeInt(item[1]);
                d.writeByte((item.length - 2) / 2);
                for (int i = 2; i < item.length; i += 2) {
                    d.writeByte(item[i]);
                    d.writeInt(item[i + 1]);
                }
            }
            List<byte[]> out = new ArrayList<byte[]>();
            out.add(b.toByteArray());
            b = new ByteArrayOutputStream();
            d = new DataOutputStream(b);
            d.writeByte(-47);
            d.writeByte(ENTRIES.length);
            for (Object[] entry : ENTRIES) {
                d.writeByte((Integer) entry[0]);
                d.writeUTF((String) entry[1]);
            }
            out.add(b.toByteArray());
            return out;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final StandInServer s = new StandInServer(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            public void run() {
                s.stop();
            }
        }));
        while (true) {
            try {
                Thread.sleep(60000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
