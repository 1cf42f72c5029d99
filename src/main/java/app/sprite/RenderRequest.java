/*
 * Logic-free mutable pair of int bounds; nothing checks that start precedes end.
 */
package app.sprite;

public final class RenderRequest {
    public int start;
    public int end;
}
