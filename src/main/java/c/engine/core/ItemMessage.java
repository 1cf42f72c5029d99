package c.engine.core;

import java.io.IOException;

import app.sprite.ByteBox;
import app.sprite.ShortLookup;
import c.net.MessageDispatcher;
import game.sprite.frameCount;

/**
 * The item message: the server's one message that fills the inventory (Inventory.read); and the
 * entries the player can release (app.sprite.ShortLookup), ENTRIES, whose body is byte n, then
 * n times byte code and UTF label: each entry not yet held is added.
 */
public final class ItemMessage {

    /** Its opcode (nothing names one). */
    public static final int ITEMS = -45;
    public static final int ENTRIES = -47;

    /** Registers the item message with the dispatcher: its body goes to Inventory.read. */
    public static void install() {
        MessageDispatcher.register(ITEMS, new frameCount() {
            public void handle(ByteBox message) {
                try {
                    Inventory.read(message.getInput());
                } catch (IOException e) {
                    app.main.ValueAccessors.logText(e);
                }
            }
        });
        MessageDispatcher.register(ENTRIES, new frameCount() {
            public void handle(ByteBox message) {
                try {
                    java.io.DataInputStream in = message.getInput();
                    for (int n = in.readUnsignedByte(); n > 0; n--) {
                        ShortLookup entry = new ShortLookup();
                        entry.offset = in.readByte();
                        entry.label = in.readUTF();
                        if (!ShortLookup.hasCode(entry.offset)) {
                            ShortLookup.firstHandler.addElement(entry);
                        }
                    }
                } catch (IOException e) {
                    app.main.ValueAccessors.logText(e);
                }
            }
        });
    }
}
