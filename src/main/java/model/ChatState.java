package model;

/** A type that main.ChatHelper takes; no class of the first commit implements it yet. */
public interface ChatState {

    void flushRelay(byte a0, int a1);

    void refreshRoster();
}
