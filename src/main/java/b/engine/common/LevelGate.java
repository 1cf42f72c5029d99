package b.engine.common;

/** Gate of the bonus entry's rendition (b.sprite.BonusHolder, class 30). */
public final class LevelGate {

    public static int getLevelCount() {
        return main.IntGate.getKey();
    }
}
