package app.guard;

import app.sprite.ItemInfo;
import app.sprite.ItemRecord;

/** Shared one-line bridges that several files call under this name. */
public final class ActionDispatcher {

    public static ItemInfo[] getNestedIndex(ItemInfo[] table) {
        return table;
    }

    public static short getKey(ItemRecord template) {
        return template.code;
    }

    public static String toText(StringBuilder sb) {
        return sb.toString();
    }

    public static void readBytes(java.io.DataInputStream in, byte[] buffer, int offset, int length) throws java.io.IOException {
        in.readFully(buffer, offset, length);
    }
}
