package model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface ClanModeFlags {

    void setOffsetText(String a0);
}
