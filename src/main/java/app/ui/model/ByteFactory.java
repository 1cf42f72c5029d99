package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class ByteFactory {

    public static final byte[] data = null;

    public abstract void applyValues(byte a0, int a1, int a2, int a3);

    public abstract void clearAll();

    public abstract void clearValue(int a0);

    public abstract void put(byte a0);

    public abstract void writeBytes(int a0, byte[] a1);

    // What game.data.app.ui.model.ClanModeFlags calls here.

    public abstract void stop();

    public abstract void setByte(byte value);
}
