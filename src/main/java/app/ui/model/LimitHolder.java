package app.ui.model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class LimitHolder {

    public final byte getByteField = 0;

    public final short getShortValue = 0;

    public final short[] getSpriteShorts = null;
}
