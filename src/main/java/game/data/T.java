package game.data;

/** A type that game.data.Accessors names; the first commit holds no code that makes one. */
public abstract class T {
}
