package data;

/** A type that main.ChatHelper takes; no class of the first commit implements it yet. */
public interface ItemCounter {

    void refresh();

    void setRange(short a0);
}
