/*
 * Holds three mutable integer coordinates: x, y and z.
 */
package app.sprite;

public final class Coordinate {
  public int x;

  public int y;

  public int z;
}
