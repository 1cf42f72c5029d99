package model;

/** A type that game.data.ClanScreenData takes; no class implements it. */
public interface Element {

    boolean isVisible();
}
