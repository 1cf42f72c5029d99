package model;

/** A type that game.data.ClanModeFlags, main.ChatHelper take; no class implements it. */
public interface Buffer {

    void flush();

    void setIndex(int a0);

    // What game.model.Accessors reads here (neutral values, as above).

    boolean flag = false;

    int getSize = 0;
}
