/*
 * Mutable holder for three ints, kept in a fixed-size array.
 */
package game.sprite;

public final class ColorTriple {
   public int[] values = new int[3];
}
