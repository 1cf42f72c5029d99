package app.core.values;

/** Gate of the layer base (app.sprite.Codec, class 50). */
public final class Flags {

    public static int getStatus() {
        return main.IntGate.getKey();
    }

    /** A numbered settings flag is set. */
    public static boolean check(int flag) {
        return b.app.values.ValueState.isFlagged(flag);
    }

    /** The map the player is on. */
    public static int getValue() {
        return game.sprite.MapWorld.mapId;
    }
}
