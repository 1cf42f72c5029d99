package game.data;

/** A type that the bridges name; no class makes one, so the bridge members that take it are never handed one. */
public abstract class Callback {

    // What game.model.Accessors calls on it.

    public abstract int getHashKey();
}
