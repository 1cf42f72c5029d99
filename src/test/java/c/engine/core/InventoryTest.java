package c.engine.core;

import static app.main.RunningMidlet.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import game.sprite.MapBytes;

import org.junit.Test;

import app.main.GameScreen;
import app.main.RunningMidlet;
import app.main.Wait;
import app.sprite.ByteBox;
import app.sprite.ControlSet;
import app.sprite.ItemLoader;
import app.sprite.ItemRegistry;
import app.sprite.ShortLookup;
import app.ui.model.Label;
import c.net.ClanRecord;
import c.screen.ItemDialog;
import c.net.MessageDispatcher;

/**
 * The item message, through the dispatcher, fills the inventory and the option and item templates;
 * on the running map, the item dialog lists the items and the entries, the centre key sends the
 * focused item's action command and the left soft key releases the focused entry.
 */
public class InventoryTest {

    /** Item templates: code -> type group. */
    private static final int[][] TEMPLATES = {{500, 3}, {501, 5}, {502, 23}, {503, 7}, {504, 35}};

    /** Items: template code, quantity, then option kind/value pairs. */
    private static final int[][] ITEMS = {
        {500, 1, 22, 3, 23, 2},
        {501, 4, 102, 1},
        {502, 1, 130, 9},
        {503, 2, 126, 9, 5, 40},
        {504, 1},
    };

    private static byte[] message(String optionLabel) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(210);
        for (int i = 0; i < 210; i++) {
            out.writeUTF(i == 6 ? optionLabel : "opt" + i);
        }
        out.writeShort(TEMPLATES.length);
        for (int[] t : TEMPLATES) {
            out.writeShort(t[0]);
            out.writeByte(t[1]);
            out.writeByte(0);
            out.writeUTF("item" + t[0]);
            out.writeUTF("text");
            out.writeByte(1);
            out.writeInt(0);
            out.writeShort(16);
            out.writeShort(16);
            out.writeBoolean(true);
        }
        out.writeByte(ITEMS.length);
        for (int[] item : ITEMS) {
            out.writeShort(item[0]);
            out.writeInt(item[1]);
            out.writeByte((item.length - 2) / 2);
            for (int i = 2; i < item.length; i += 2) {
                out.writeByte(item[i]);
                out.writeInt(item[i + 1]);
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void itemMessageFillsTheInventory() throws IOException {
        // The label carries the option's value placeholder, taken from the option class's table.
        String placeholder = main.IntGate.decode(new short[] {674}, 0, 1, 641);
        ItemMessage.install();
        MessageDispatcher.INSTANCE.accept(new ByteBox((byte) ItemMessage.ITEMS, message("+" + placeholder + " HP")));

        ControlSet[] items = Inventory.player.items;
        assertEquals(5, items.length);
        for (int i = 0; i < items.length; i++) {
            assertEquals(i, items[i].slotIndex);
        }
        assertEquals("item501", ItemRegistry.findItem((short) 501).name);
        assertNull(ItemRegistry.findItem((short) 499));

        // Kinds 22 and 23 become 6 and 7 with the value x1000; other kinds keep kind and value.
        ItemLoader first = items[0].items[0];
        assertSame(Inventory.options[6], first.info);
        assertEquals(3000, first.level);
        assertEquals("+3000 HP", first.describe());
        assertSame(Inventory.options[7], items[0].items[1].info);
        assertEquals(2000, items[0].items[1].level);
        assertSame(Inventory.options[5], items[3].items[1].info);
        assertEquals(40, items[3].items[1].level);
        assertTrue(items[0].hasItem(6));
        assertFalse(items[0].hasItem(22));

        // Type groups: 0..4 primary; 0..5, 11, 23, 32, 35 basic.
        boolean[] basic = {true, true, true, false, true};
        boolean[] primary = {true, false, false, false, false};
        for (int i = 0; i < items.length; i++) {
            assertEquals(basic[i], items[i].isBasicType());
            assertEquals(primary[i], items[i].isPrimaryType());
        }

        // Special ids: 127..135 for hasSpecialItem; 102, 107, 86, 87, 206, 207 for hasAnyFlag.
        assertTrue(items[2].hasSpecialItem());
        assertFalse(items[3].hasSpecialItem());
        assertTrue(items[1].hasAnyFlag());
        assertFalse(items[2].hasAnyFlag());
        assertFalse(items[4].hasSpecialItem());
    }

    /** The body of the next message with this opcode the client sends (no key is sent, so no XOR). */
    private static byte[] next(DataInputStream in, int opcode) throws IOException {
        while (true) {
            byte op = in.readByte();
            byte[] body = new byte[in.readUnsignedShort()];
            in.readFully(body);
            if (op == opcode) {
                return body;
            }
        }
    }

    @Test(timeout = 40000L)
    public void theItemDialogSendsTheActionCommandAndTheRelease() throws Exception {
        MapBytes.showMap();
        ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ClanRecord.getMainSession().handle("localhost", listener.getLocalPort());
        Socket peer = listener.accept();
        peer.setSoTimeout(10000);
        DataInputStream in = new DataInputStream(peer.getInputStream());
        try {
            MessageDispatcher.INSTANCE.accept(new ByteBox((byte) ItemMessage.ITEMS, message("opt")));
            ByteArrayOutputStream entries = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(entries);
            out.writeByte(2);
            out.writeByte(42);
            out.writeUTF("chest");
            out.writeByte(43);
            out.writeUTF("bag");
            MessageDispatcher.INSTANCE.accept(new ByteBox((byte) ItemMessage.ENTRIES, entries.toByteArray()));
            // The same entries again: only those not yet held are added.
            MessageDispatcher.INSTANCE.accept(new ByteBox((byte) ItemMessage.ENTRIES, entries.toByteArray()));
            assertEquals(2, ShortLookup.firstHandler.size());

            // The options' left soft key opens the items; the centre key uses the first (code 500).
            press(12);
            press(12);
            assertTrue(GameScreen.dialog instanceof ItemDialog);
            press(5);
            DataInputStream command = new DataInputStream(new ByteArrayInputStream(next(in, Label.COMMAND)));
            assertEquals(0, command.readByte());
            assertEquals(1, command.readByte());
            assertEquals(-1, command.readByte());
            assertEquals(500, command.readShort());
            assertTrue(Wait.until(() -> Inventory.player.items[1].y == Inventory.player.items[0].y + 30, 2000L));

            // Down past the five items to the first entry; the left soft key releases it.
            for (int i = 0; i < 5; i++) {
                press(8);
            }
            press(12);
            assertArrayEquals(new byte[] {42}, next(in, -62));
            assertFalse(ShortLookup.hasCode(42));
            assertTrue(ShortLookup.hasCode(43));
            press(13);
            assertNull(GameScreen.dialog);
        } finally {
            GameScreen.dialog = null;
            ClanRecord.getMainSession().stop();
            peer.close();
            listener.close();
        }
    }
}
