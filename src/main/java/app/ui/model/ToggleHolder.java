package app.ui.model;

/** A type that game.data.ClanModeFlags takes; no class implements it. */
public interface ToggleHolder {

    void toggle();
}
