package model;

import app.sprite.ByteBox;
import c.net.MessageDispatcher;

/** Hands a message to the message dispatcher. */
public final class MessageHandler {

    public static void handle(ByteBox message) {
        MessageDispatcher.INSTANCE.accept(message);
    }
}
