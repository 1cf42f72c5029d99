package game.core;

/** The server id an effect's target names. */
public final class SlotUtil {

    public static int getIndex(game.sprite.SlotIntHolder target) {
        return target.id;
    }
}
