package model;

/** A type app.core.Accessors names; no class of the first commit implements it. */
public interface Listener {
}
