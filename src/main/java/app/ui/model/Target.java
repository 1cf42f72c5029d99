package app.ui.model;

/** A type that game.data.Accessors, game.data.ClanModeFlags name; nothing makes one. */
public abstract class Target {
}
