package game.core.system;

/** A gate of game.sprite.RecordStoreHelper (deleting a store). */
public final class Switches {

    public static int value() {
        return main.IntGate.getKey();
    }
}
