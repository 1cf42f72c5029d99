/*
 * Holds x and y offset arrays and a byte array of icon ids.
 */
package game.sprite;

public final class SpriteTables {
   public short[] xOffsets;
   public short[] yOffsets;
   public byte[] iconIds;
}
