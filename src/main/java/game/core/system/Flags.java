package game.core.system;

/** A gate of game.sprite.RecordStoreHelper (listing stores, adding the first record). */
public final class Flags {

    public static int value() {
        return main.IntGate.getKey();
    }
}
