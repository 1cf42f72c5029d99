package model;

/** A type that game.data.Accessors takes; no class of the first commit implements it yet. */
public interface ClanModeFlags {

    void setOffsetText(String a0);
}
