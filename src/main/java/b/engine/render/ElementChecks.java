package b.engine.render;

/** An effect has ended (its redraw flag). */
public final class ElementChecks {

    public static boolean isExpired(game.sprite.ItemFlagHolder effect) {
        return effect.redraw;
    }
}
