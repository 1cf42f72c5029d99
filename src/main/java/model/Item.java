package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Item {

    public final int amount = 0;

    public final game.data.Effect[] effects = null;

    public final model.EntityType finished = null;

    public final byte type = 0;

    public static void refresh() {
    }
}
