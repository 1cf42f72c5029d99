package game.engine.state;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class RenderState {

    public static int level() {
        return main.IntGate.getKey();
    }
}
