package model;

/** A type that main.ChatHelper names; nothing makes one. */
public abstract class Node {

    // What app.core.Accessors reads here (neutral values, as above).

    public final byte type = 0;
}
