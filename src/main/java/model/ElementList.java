package model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface ElementList {

    void removeElementAt(int a0);
}
