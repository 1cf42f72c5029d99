package model;

/** Calls that main.ChatHelper makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class ByteBoxFactory {

    /** A new outgoing message with this command id. */
    public static app.sprite.ByteBox boxByte(byte a0) {
        return new app.sprite.ByteBox(a0);
    }
}
