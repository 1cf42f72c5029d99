package game.data;

/** A type that game.data.Accessors names; nothing makes one. */
public abstract class Effect {
}
