package app.ui.model;

/** A type that main.ChatHelper takes; no class implements it. */
public interface SlotRef {

    void getByteField();
}
