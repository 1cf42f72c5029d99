package c.engine.core;

import java.io.IOException;

import app.sprite.ByteBox;
import c.net.MessageDispatcher;
import game.sprite.frameCount;

/** The item message: the server's one message that fills the inventory (Inventory.read). */
public final class ItemMessage {

    /** Its opcode (nothing in the first commit names one). */
    public static final int ITEMS = -45;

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
    }
}
