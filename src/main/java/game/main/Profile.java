package game.main;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class Profile {

    public static int rank() {
        return main.LevelGate.getLevel();
    }
}
