package game.engine.runtime;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class Counter {

    public static int getState() {
        return main.LevelGate.getLevel();
    }
}
