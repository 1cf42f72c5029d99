package app.sprite;

/** The element type of RecordStoreHelper's slot array; nothing else names it. */
public final class ChildNode {
}
