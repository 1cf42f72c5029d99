package model;

/** A type app.core.Accessors names; the first commit holds no code that makes one. */
public abstract class Resource {
}
