package model;

/** A type that game.data.ClanScreenData takes; no class of the first commit implements it yet. */
public interface Element {

    boolean isVisible();
}
