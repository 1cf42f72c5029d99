package game;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ClanSlotHolder {

    public static final int levelA = 0;

    public static game.ClanSlotHolder defaultHolder() {
        return null;
    }
}
