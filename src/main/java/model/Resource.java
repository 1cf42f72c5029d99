package model;

/** A type app.core.Accessors names; nothing makes one. */
public abstract class Resource {
}
