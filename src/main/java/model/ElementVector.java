package model;

/** A type that main.ChatHelper takes; no class of the first commit implements it yet. */
public interface ElementVector {

    void setElementAt(Object a0, int a1);
}
