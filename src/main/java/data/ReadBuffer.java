package data;

/** A type that main.ChatHelper takes; no class implements it. */
public interface ReadBuffer {

    void fillRange();
}
