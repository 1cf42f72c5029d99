package model;

/** A type that game.data.ClanModeFlags takes; no class of the first commit implements it yet. */
public interface Screen {

    void invalidate();

    void refresh();
}
