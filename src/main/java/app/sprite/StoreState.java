/*
 * Mutable holder of an index starting at -1, a busy flag and an enabled flag.
 */
package app.sprite;

public final class StoreState {

    public int index = -1;
    public boolean busy = false;
    public boolean enabled;
}
