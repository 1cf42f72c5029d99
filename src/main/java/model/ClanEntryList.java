package model;

/** A type that game.data.ClanModeFlags takes; no class implements it. */
public interface ClanEntryList {

    void applyValues(int a0, int a1, int a2, int a3, int a4, int a5);
}
