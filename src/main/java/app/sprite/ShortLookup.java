/*
 * Static helpers scan the list returned by Context.getOutput(), matching each entry's
 * Calls.getLabel value against a code. They can also release an entry by writing its label as a
 * byte into a ByteBox message before sending the entry to that list. Class initialization calls
 * Static.regClass and builds the shared statics from the encoded table. After clears() nulls them,
 * codeArray() yields null.
 */
package app.sprite;

import c.Static;
import app.main2.Platform;
import app.main.Resources;
import app.runtime.calls.Calls;
import app.runtime.calls.Context;
import app.main2.StringDecoder;
import c.net.ClanRecord;

public final class ShortLookup {
    public static BoundedVector firstHandler;
    // Encoded characters handed to the decoder when the class is initialized
    private static short[]        codes;
    public static BattleListener labels;
    public int offset;
    public String label;
    public short[]    labelCodes;
    public int rowCount;
    public int columnCount;

    static {
        Static.regClass(52);
        cinitclone();
    }

    /**
     * Public, so a second call after clears() rebuilds all three statics; codes must be assigned
     * before firstHandler because codeArray() reads it.
     */
    public static void cinitclone() {
        codes        = new short[]{(short) 2274, (short) 2263, (short) 2296, (short) 2293,
            (short) 2298, (short) 2269, (short) 2297, (short) 2293, (short) 2291, (short) 2289};
        firstHandler = new BoundedVector(StringDecoder.decodeChars(codeArray(), 0, 10, 2196));
        labels       = new BattleListener();
    }

    /**
     * Returns the first entry whose label equals code, or null when none matches or the list is
     * empty.
     */
    public static ShortLookup findByCode(short code) {
        for (int index = 0; index < Calls.getCount(Context.getOutput()); index++) {
            ShortLookup entry = (ShortLookup) Calls.getSize(Context.getOutput(), index);
            if (Calls.getLabel(entry) == code) {
                return entry;
            }
        }

        return null;
    }

    public static void releaseEntry(ShortLookup entry) {
        ByteBox                 box      = null;
        ByteFactory             factory  = Calls.getOwner();
        // The label is narrowed to a byte, so a label of 300 is written as 44.
        byte                    code     = (byte) Calls.getLabel(entry);

        try {
            box = new ByteBox((byte) -62);
            StringDecoder.writeMessage(Context.getValues(box), code);
            ClanRecord record;
            // A negative Platform.getCount() sends the box with a null record.
            if (Platform.getCount() >= 0) {
                record = factory.owner;
            } else {
                record = null;
            }

            Context.setOutput(record, box);
        } catch (Exception e) {
            Calls.emptyRecord(e);
        } finally {
            Resources.closeStream(box);
        }

        // Runs after the finally block whether or not the message was sent.
        Context.sendMessage(Context.getOutput(), entry);
    }

    /**
     * Same scan as findByCode but compares labels with an int and reports only presence.
     */
    public static boolean hasCode(int index) {
        for (int i = 0; i < Calls.getCount(Context.getOutput()); i++) {
            if (Calls.getLabel((ShortLookup) Calls.getSize(Context.getOutput(), i)) == index) {
                return true;
            }
        }

        return false;
    }

    private static short[] codeArray() {
        // A negative Context.getState() yields null instead of the table.
        return Context.getState() >= 0 ? codes : null;
    }

    public static void clears() {
        firstHandler = null;
        labels       = null;
        codes        = null;
    }
}
