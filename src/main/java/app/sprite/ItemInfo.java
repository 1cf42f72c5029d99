/*
 * Pairs an integer value with a text label.
 */
package app.sprite;

public final class ItemInfo {
    public int value;
    public String label;
}
