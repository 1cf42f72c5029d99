package model;

/** A type that game.data.Accessors, game.data.ClanModeFlags take; no class implements it. */
public interface ItemEntry {

    void paintAt(c.render.Painter a0, int a1, int a2, int a3);

    public final int chakraRemainder = 0;

    public final int level = 0;
}
