package b.engine.render;

/** Adds an effect to a layer. */
public final class Registrar {

    public static void register(game.sprite.SpriteConfig layer, game.sprite.ItemFlagHolder effect) {
        layer.addElement(effect);
    }
}
