package app.ui.model;

/** What game.data.Accessors, main.ByteStreamGate read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanSlot {

    public static final int baseOffset = 0;

    public final int index = 0;

    public final int slotCount = 0;
}
