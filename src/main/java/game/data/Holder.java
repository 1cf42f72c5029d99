package game.data;

/** A type that game.data.ClanScreenData names; nothing makes one. */
public abstract class Holder {
}
