package app.ui.model;

/** A type that game.data.ClanModeFlags names; the first commit holds no code that makes one. */
public abstract class Connector {
}
