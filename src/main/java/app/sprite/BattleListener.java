/*
 * Hashtable whose clear, put and remove run the inherited call inside a block locked on the table
 * itself.
 */
package app.sprite;

import java.util.Hashtable;

// Hashtable subclass whose mutators additionally synchronize on this.
public final class BattleListener extends Hashtable {

    @Override
    public final void clear() {
        // Hashtable methods also lock this instance, so the inner call reenters the monitor
        // already held.
        synchronized (this) {
            super.clear();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        synchronized (this) {
            return super.put(key, value);
        }
    }

    @Override
    public final Object remove(Object key) {
        synchronized (this) {
            return super.remove(key);
        }
    }
}
