package model;

/** A type that the bridges name; no class makes one, so the bridge members that take it are never handed one. */
public interface Task {

    void run();

    // What app.core.Accessors calls on it.

    void execute();
}
