package model;

/** A type that game.data.Accessors takes; no class of the first commit implements it yet. */
public interface Task {

    void run();

    // What app.core.Accessors reads here (neutral values, as above).

    void execute();
}
