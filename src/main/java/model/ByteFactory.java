package model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface ByteFactory {

    void setValue(int a0);
}
