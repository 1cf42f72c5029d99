package c.runtime.lib;

/** Gate of the fireworks' (c.sprite.SpriteTicker) accessors. */
public final class Flags {

    public static int guard() {
        return main.LevelGate.getLevel();
    }
}
