/*
 * Stateless static forwarders to c.runtime.support.Core that check no arguments, so null lists,
 * bad indexes and stream failures turn out exactly as the called method handles them.
 */
package game.core.util;

import app.sprite.BoundedVector;

import java.io.DataInputStream;
import java.io.IOException;

/** The saved list's calls of game.sprite.overlayImage, handed on to c.runtime.support.Core (TaggedEntry's). */
public final class Core {

    public static BoundedVector storeKey() {
        return c.runtime.support.Core.root();
    }

    /**
     * Argument order is kept: target goes first and list second, just as attach receives them.
     */
    public static void store(BoundedVector target, BoundedVector list) {
        c.runtime.support.Core.attach(target, list);
    }

    public static int size(BoundedVector list) {
        return c.runtime.support.Core.size(list);
    }

    public static Object elementAt(BoundedVector list, int index) {
        return c.runtime.support.Core.elementAt(list, index);
    }

    /**
     * An IOException from the read passes straight to the caller.
     */
    public static byte readByte(DataInputStream input) throws IOException {
        return c.runtime.support.Core.readByte(input);
    }

    public static void log(Exception e) {
        c.runtime.support.Core.report(e);
    }

    public static void refresh() {
        c.runtime.support.Core.refresh();
    }
}
