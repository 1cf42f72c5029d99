package model;

/** A type that game.data.ClanModeFlags takes; no class implements it. */
public interface Screen {

    void invalidate();

    void refresh();
}
