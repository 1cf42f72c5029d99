package game.engine.state;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class InputState {

    public static int phase() {
        return main.LevelGate.getLevel();
    }
}
