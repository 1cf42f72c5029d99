package app.main;

/** Bridges of the one-shot animation: a frame's sprite id, and a gate. */
public final class Images {

    public static int getImage(app.sprite.AnimFrame frame) {
        return frame.id;
    }

    public static int getSlotIndex() {
        return main.LevelGate.getLevel();
    }
}
