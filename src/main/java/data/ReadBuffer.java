package data;

/** A type that main.ChatHelper takes; no class of the first commit implements it yet. */
public interface ReadBuffer {

    void fillRange();
}
