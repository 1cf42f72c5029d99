package main;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface Area {

    boolean check(int a0, int a1, int a2);
}
