package game.main;

/** Gate of the starburst's (game.sprite.PlasmaField) random source. */
public final class RuntimeState {

    public static int level() {
        return main.LevelGate.getLevel();
    }
}
