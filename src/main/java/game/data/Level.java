package game.data;

/** A type that game.data.ClanScreenData takes; no class of the first commit implements it yet. */
public interface Level {

    void dispatch(game.data.Callback a0);
}
