package model;

/** A type app.core.Accessors names; no class implements it. */
public interface Listener {
}
