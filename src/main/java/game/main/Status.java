/*
 * Returns main.IntGate's key unchanged and keeps no fields of its own.
 */
package game.main;

import main.IntGate;

/** A gate. */
public final class Status {

    public static int getCode() {
        return IntGate.getKey();
    }
}
