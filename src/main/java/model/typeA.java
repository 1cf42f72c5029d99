package model;

/** A type that main.ChatHelper takes; no class implements it. */
public interface typeA {

    void setFlag(boolean a0);
}
