package model;

/** A type that main.ChatHelper takes; no class implements it. */
public interface ElementVector {

    void setElementAt(Object a0, int a1);
}
