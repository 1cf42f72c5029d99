package c.runtime.support;

import app.sprite.BoundedVector;
import app.sprite.TaggedEntry;

import java.io.DataInputStream;
import java.io.IOException;

/** List calls, a byte read, the error report and the log flush of app.sprite.TaggedEntry. */
public final class Core {

    /** The list that TaggedEntry.load hangs its fresh list on: TaggedEntry's public list. */
    public static BoundedVector root() {
        return TaggedEntry.store;
    }

    /** The target list takes the given list's entries, in place. */
    public static void attach(BoundedVector target, BoundedVector list) {
        target.removeAllElements();
        target.addAll(list);
    }

    public static int size(BoundedVector list) {
        return list.size();
    }

    public static Object elementAt(BoundedVector list, int index) {
        return list.elementAt(index);
    }

    public static byte readByte(DataInputStream input) throws IOException {
        return input.readByte();
    }

    /** Reports the kind of error only, never its message. */
    public static void report(Exception e) {
        c.shared.io.ErrorReporter.report(e);
    }

    /** The log line's print, whose text the call no longer carries: it flushes the log stream. */
    public static void refresh() {
        c.shared.io.ErrorReporter.refresh();
    }
}
