/*
 * Passes main.IntGate's key through unchanged, under the name its callers use.
 */
package app.ui.text;

/** A gate. */
public final class Counter {

    public static int getCountOrZero() {
        return main.IntGate.getKey();
    }
}
