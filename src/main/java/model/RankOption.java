package model;

/** A type that main.ChatHelper takes; no class implements it. */
public interface RankOption {

    void handleEvent();
}
