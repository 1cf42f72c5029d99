package c.game.registry;

/** Bridge of the server-image cache (app.sprite.ImageStore): the store-name prefix, a gate. */
public final class StorageConfig {

    /** Leads the image store names: nothing. */
    public static String getPrefix() {
        return "";
    }

    public static int getSizeValue() {
        return main.IntGate.getKey();
    }
}
