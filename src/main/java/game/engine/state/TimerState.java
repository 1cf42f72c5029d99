package game.engine.state;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class TimerState {

    public static int mode() {
        return main.LevelGate.getLevel();
    }
}
