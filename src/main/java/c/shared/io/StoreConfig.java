package c.shared.io;

/** A gate of app.sprite.RecordStoreHelper (listing stores, adding the first record). */
public final class StoreConfig {

    public static int getLevel() {
        return main.IntGate.getKey();
    }
}
