package main;

/** A type that game.data.ClanModeFlags takes; no class implements it. */
public interface Area {

    boolean check(int a0, int a1, int a2);
}
