package app.ui.model;

/** A type that main.ChatHelper takes; no class of the first commit implements it yet. */
public interface RedrawTarget {

    void redraw(int a0);
}
