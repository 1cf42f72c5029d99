/*
 * Holds a record slot's index, starting at -1, plus dirty and locked flags.
 */
package game.sprite;

public final class RecordFlags {
   public boolean dirty;
   public int recordIndex;
   public boolean locked;

   public RecordFlags() {
      this.recordIndex = -1;
      this.locked = false;
   }
}
