package app.ui.model;

/** A type that game.data.Accessors, game.data.ClanModeFlags name; the first commit holds no code that makes one. */
public abstract class typeA {
}
