package app.sprite;

/** The element type of RecordStoreHelper's slot array; the first commit names it nowhere else. */
public final class ChildNode {
}
