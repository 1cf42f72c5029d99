/*
 * Stores and looks up item records in the table from Env.table, at the entry Env.getEntry gives
 * for an item code. addItem gets that code from the record through Conv.toCode, and the static
 * registry field is created at class initialization and nulled by clears.
 */
package app.sprite;

import c.Static;
import c.runtime.Helpers;
import c.runtime.ops.Conv;
import c.runtime.ops.Env;
import c.runtime.ops.Store;

public final class ItemRegistry {
    public static BattleListener registry;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
        registry = new BattleListener();
    }

    public static ItemRecord findItem(short code) {
        // The cast requires that whatever sits at that entry is an ItemRecord.
        return (ItemRecord) Helpers.lookup(Env.table(),
                Env.getEntry(code));
    }

    public static void addItem(ItemRecord record) {
        Store.apply(Env.table(),
                Env.getEntry(Conv.toCode(record)), record);
    }

    public static void clears() {
        registry = null;
    }
}
