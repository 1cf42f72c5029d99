package model;

/** A type that game.data.Accessors names; nothing makes one. */
public abstract class Part {
}
