package main;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface Callback {

    void invoke();
}
