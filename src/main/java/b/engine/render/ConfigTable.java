/*
 * Static accessors hand out three of SpriteConfig's static layer fields and forward table decoding
 * to IntGate.decode unchanged.
 */
package b.engine.render;

import game.sprite.SpriteConfig;

/** The effect layers 0, 2 and 3 (SpriteConfig's named lists), and the decoder. */
public final class ConfigTable {

    public static SpriteConfig primaryConfig() {
        return SpriteConfig.layer0;
    }

    public static SpriteConfig secondaryConfig() {
        return SpriteConfig.layer2;
    }

    public static SpriteConfig tertiaryConfig() {
        return SpriteConfig.layer3;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        // Arguments pass straight through, so the result depends entirely on IntGate's decode.
        return main.IntGate.decode(table, offset, length, key);
    }
}
