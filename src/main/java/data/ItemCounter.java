package data;

/** A type that main.ChatHelper takes; no class implements it. */
public interface ItemCounter {

    void refresh();

    void setRange(short a0);
}
