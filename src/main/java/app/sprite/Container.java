package app.sprite;

/** Type of ControlSet.container; nothing reads or sets that field. */
public final class Container {
}
