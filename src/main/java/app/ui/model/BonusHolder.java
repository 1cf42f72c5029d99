/*
 * Holds one entry's numeric and text fields, stamped at construction with a time from
 * CounterGate.currentTime() and given an amount of at least the fallback 1 when countFor reports
 * zero or less. setPosition later overwrites three of these fields. A static short table, filled
 * at class load and cleared by clears, is handed to CounterGate.decode on each construction.
 */
package app.ui.model;

import engine.common.RecordLookup;
import unnamed.Static;

public final class BonusHolder {
   /**
    * Filled by cinitclone and set to null by clears; read only through encodedTextOrNull.
    */
   private static short[] encodedText;
   public int exitRequested;
   public int amount;
   public int dataPath;
   public int bandEdges_2;
   public int lowerBound;
   public int upperBound;
   public int visible = 1;
   public int bitCount;
   public int iconImage;
   public String attackImage;
   public String selectedIndex;
   public short itemFlag;
   public short instance;
   public long timestamp;
   static {
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone() {
		encodedText = new short[]{2888, 2907, 2909, 2935, 2896, 2904, 2897, 2846,
				2909, 2902, 2903, 2907, 2896, 2890, 2892, 2891, 2897, 2896, 2905};
	}
   public BonusHolder(int exitRequested, short itemFlag, String attackImage, String selectedIndex, int amount, short instance) {
      // Passes the table with 0 and 19, the table's full length, to decode; the resulting
      // object is not kept.
      new app.sprite.BoundedVector(main.CounterGate.decode(encodedTextOrNull(), 0, 19, 2878));
      this.exitRequested = exitRequested;
      this.itemFlag = itemFlag;
      this.attackImage = attackImage;
      this.selectedIndex = selectedIndex;
      this.instance = instance;
      this.timestamp = main.CounterGate.currentTime();
      this.amount = amount;
      // countFor is called after every field above is set; a result of zero or less replaces the
      // passed amount with 1.
      if(main.ChatHelper.countFor(this) <= 0) {
         this.amount = 1;
      }

      this.dataPath = 0;
      this.bandEdges_2 = 0;
      // Set on every construction: lowerBound 4 and upperBound 6, with the two fields above at 0.
      this.lowerBound = 4;
      this.upperBound = 6;
   }

   /**
    * Yields null unless getCount is positive; encodedText is also null after clears.
    */
   private static short[] encodedTextOrNull() {
      return RecordLookup.getCount() > 0?encodedText:null;
   }

   public final void setPosition(int exitRequested, int bitCount, int iconImage) {
      this.exitRequested = exitRequested;
      this.bitCount = bitCount;
      this.iconImage = iconImage;
   }

   /**
    * Calling cinitclone again refills the table after this.
    */
   public static void clears() {
      encodedText = null;
   }
}
