package model;

/** A type that main.ChatHelper takes; no class implements it. */
public interface ChatState {

    void flushRelay(byte a0, int a1);

    void refreshRoster();
}
