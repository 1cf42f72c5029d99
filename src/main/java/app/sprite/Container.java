package app.sprite;

/** Type of ControlSet.container; nothing in the first commit reads or sets that field. */
public final class Container {
}
