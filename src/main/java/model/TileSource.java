package model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class TileSource {

    public final short[][] tiles = null;
}
