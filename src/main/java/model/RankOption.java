package model;

/** A type that main.ChatHelper takes; no class of the first commit implements it yet. */
public interface RankOption {

    void handleEvent();
}
