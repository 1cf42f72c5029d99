package game.data;

/** What game.data.ClanScreenData reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Chunk {

    public final short[] shorts = null;
}
