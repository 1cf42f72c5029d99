package game.model;

/** A gate and a value of game.model.Accessors. */
public final class ChatHelper {

    public static int getRelayStatus() {
        return main.LevelGate.getLevel();
    }

    /** What game.model.Accessors.getSize(int) reads: no code shows it, so the neutral 0. */
    public static int getSize(int item) {
        return 0;
    }
}
