package app.ui.model;

/** A type that game.data.Accessors, game.data.ClanModeFlags take; no class of the first commit implements it yet. */
public interface SessionHolder {

    void setEnabled(boolean a0);
}
