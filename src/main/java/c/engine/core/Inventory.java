package c.engine.core;

import java.io.DataInputStream;
import java.io.IOException;

import app.sprite.ControlSet;
import app.sprite.ItemInfo;
import app.sprite.ItemLoader;
import app.sprite.ItemRecord;
import app.sprite.ItemRegistry;

/**
 * The player's inventory and the option templates: the one holder that the server's item
 * message (ItemMessage) fills through read, in slot order. Item templates go to ItemRegistry's
 * one table.
 */
public final class Inventory {

    /** The one inventory, the player's. */
    public static final Inventory player = new Inventory();

    /** Option templates by kind (ItemInfo.value is the kind); ItemLoader picks from here. */
    public static ItemInfo[] options = new ItemInfo[0];

    /** The player's items by slot; a null slot is empty. */
    public ControlSet[] items = new ControlSet[0];

    /**
     * Reads the item message body: option templates (byte count, then UTF label each), item
     * templates (short count, then code, group, priority, name, text, alpha, count, width,
     * height, enabled each), then the items (byte count, then template code, quantity and
     * byte option count with kind and value each).
     */
    public static void read(DataInputStream in) throws IOException {
        ItemInfo[] templates = new ItemInfo[in.readUnsignedByte()];
        for (int i = 0; i < templates.length; i++) {
            templates[i] = new ItemInfo();
            templates[i].value = i;
            templates[i].label = in.readUTF();
        }
        options = templates;
        for (int i = in.readShort(); i > 0; i--) {
            ItemRegistry.addItem(new ItemRecord(in.readShort(), in.readByte(), in.readByte(),
                    in.readUTF(), in.readUTF(), in.readByte(), in.readInt(), in.readShort(),
                    in.readShort(), in.readBoolean()));
        }
        ControlSet[] held = new ControlSet[in.readUnsignedByte()];
        for (int i = 0; i < held.length; i++) {
            ControlSet item = new ControlSet();
            item.shortCode = in.readShort();
            item.count = in.readInt();
            item.items = new ItemLoader[in.readUnsignedByte()];
            for (int j = 0; j < item.items.length; j++) {
                item.items[j] = new ItemLoader(in.readUnsignedByte(), in.readInt());
            }
            held[i] = item;
        }
        player.items = held;
        for (int i = 0; i < held.length; i++) {
            held[i].refresh();
        }
    }

    /** Renumbers the held items' index fields to their slots. */
    public static void refresh() {
        ControlSet[] held = player.items;
        for (int i = 0; i < held.length; i++) {
            if (held[i] != null) {
                held[i].index = i;
            }
        }
    }

    /** The slot holding this item, or -1. */
    public static int indexOf(ControlSet item) {
        ControlSet[] held = player.items;
        for (int i = 0; i < held.length; i++) {
            if (held[i] == item) {
                return i;
            }
        }
        return -1;
    }

    public static boolean has(ControlSet item, int id) {
        return item.hasItem(id);
    }

    public static String nameOf(ItemInfo template) {
        return template.label;
    }
}
