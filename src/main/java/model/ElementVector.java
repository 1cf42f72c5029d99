package model;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface ElementVector {

    void setElementAt(Object a0, int a1);
}
