/*
 * Forwards an effect spawn to ItemFlagHolder.spawn with every argument passed through unchanged.
 */
package game.sprite;

/** Bridge: the effect spawn (ItemFlagHolder.spawn). */
final class SlotUpdater {

    static void applyFlags(int kind, int variant, int layer, int x, int y, int param, int count, short duration, SlotIntHolder[] targets) {
        // The order of the arguments here must match spawn's own parameter order.
        ItemFlagHolder.spawn(kind, variant, layer, x, y, param, count, duration, targets);
    }
}
