package c.shared.io;

import app.sprite.RecordStoreHelper;

/** Reading a store and finding a store name, as app.sprite.RecordStoreHelper calls them. */
public final class StoreLookup {

    public static byte[] read(String name) {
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
