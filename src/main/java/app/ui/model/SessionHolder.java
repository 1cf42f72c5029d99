package app.ui.model;

/** A type that game.data.Accessors, game.data.ClanModeFlags take; no class implements it. */
public interface SessionHolder {

    void setEnabled(boolean a0);
}
