package model;

/** Calls that the bridges make here, each handed on to the JDK or to the real class. */
public final class ByteBoxFactory {

    /** A new outgoing message with this command id. */
    public static app.sprite.ByteBox boxByte(byte a0) {
        return new app.sprite.ByteBox(a0);
    }
}
