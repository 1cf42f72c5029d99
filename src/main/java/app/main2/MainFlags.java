/*
 * One static pass-through returning main.IntGate's key as value().
 */
package app.main2;

import main.IntGate;

/** A gate. */
public final class MainFlags {

    public static int value() {
        return IntGate.getKey();
    }
}
