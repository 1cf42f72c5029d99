package app.ui.model;

/** A type that game.data.Accessors, main.ByteStreamGate take; no class of the first commit implements it yet. */
public interface Buffer {

    boolean isFlagSet(int a0);
}
