package model;

/** A type that main.ChatHelper names; the first commit holds no code that makes one. */
public abstract class ChatTarget {
}
