package c.net;

import app.sprite.ByteBox;

/** What takes a message to send: the session (ClanRecord). */
public interface MessageSink {
    void handle(ByteBox message);
}
