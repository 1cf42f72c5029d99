package main;

/** A type that game.data.Accessors takes; no class implements it. */
public interface Callback {

    void invoke();
}
