package game.data;

/** A type that game.data.ClanModeFlags, game.data.ClanScreenData name; the first commit holds no code that makes one. */
public abstract class Callback {

    // What game.model.Accessors reads here (neutral values, as above).

    public abstract int getHashKey();
}
