package app.ui.model;

/** A type game.data.app.ui.model.ClanModeFlags calls; no class makes one. */
public interface Ticker {

    void tick();
}
