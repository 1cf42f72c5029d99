package app.ui.model;

/** A type that game.data.Accessors, main.ByteStreamGate take; no class implements it. */
public interface Buffer {

    boolean isFlagSet(int a0);
}
