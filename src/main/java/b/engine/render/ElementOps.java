package b.engine.render;

import game.sprite.SpriteConfig;

/** The effect layer 1, removal from a layer, and the gate of the layers' draw. */
public final class ElementOps {

    public static SpriteConfig sharedConfig() {
        return SpriteConfig.layer1;
    }

    public static void removeAt(SpriteConfig layer, int index) {
        layer.removeElementAt(index);
    }

    public static int renderMode() {
        return main.LevelGate.getLevel();
    }
}
