package c.shared.io;

/** A gate of app.sprite.RecordStoreHelper (deleting a store). */
public final class StoreSettings {

    public static int getLevel() {
        return main.IntGate.getKey();
    }
}
