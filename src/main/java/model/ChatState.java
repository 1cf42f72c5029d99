package model;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface ChatState {

    void flushRelay(byte a0, int a1);

    void refreshRoster();
}
