package game.data;

/** A type that game.data.ClanScreenData takes; no class implements it. */
public interface Level {

    void dispatch(game.data.Callback a0);
}
