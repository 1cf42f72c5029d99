package game.core.system;

import app.sprite.RecordStoreHelper;

/** Reading a store and finding a store name, as game.sprite.RecordStoreHelper calls them. */
public final class StoreUtil {

    public static byte[] loadRecord(String name) {
        return RecordStoreHelper.readBytes(name);
    }

    public static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return true;
            }
        }
        return false;
    }
}
