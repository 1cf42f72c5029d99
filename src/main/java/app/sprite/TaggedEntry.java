/*
 * Reads and writes a list of label and flag pairs held as TaggedEntry objects. load fetches a
 * stored record and, when one exists, rebuilds the pairs into fallbackStore, while save writes
 * Context.entries() as a count followed by each label and flag byte. Record names and message text
 * come from fixed slices of codeTable, which the static initialiser fills through cinitclone;
 * after clears nulls the statics, getCodes returns null until cinitclone runs again.
 */
package app.sprite;

import c.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TaggedEntry {

   public static BoundedVector store;
   public static BoundedVector fallbackStore;
   private static short[] codeTable;
   public String label;
   /**
    * save writes this value only when Flags.mode() is positive; otherwise it stores zero in its
    * place.
    */
   private byte flag;


   public TaggedEntry(String label, byte flag) {
      this.label = label;
      this.flag = flag;
   }

   public static void load() {
      BoundedVector vector = new BoundedVector(c.runtime.support.StreamUtil.defaultCapacity());
      byte[] data;
      // The record name comes from codeTable entries 0 to 10, and a null result means nothing is
      // stored, so only the empty vector is attached to the root.
      if((data = c.runtime.support.RecordUtil.loadRecord(c.runtime.support.RecordUtil.decode(getCodes(), 0, 11, 1422))) == null) {
         c.runtime.support.Core.attach(c.runtime.support.Core.root(), vector);
      } else {
         // A new vector replaces the one made in cinitclone, so each load with a stored record
         // starts the fallback list empty.
         fallbackStore = new BoundedVector(c.runtime.support.StreamUtil.defaultCapacity());
         DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));

         try {
            // The layout matches what save writes: a count, then a string and a byte for each
            // entry.
            short count = c.runtime.support.Flags.readShort(input);
            String[] labels = new String[count];
            byte[] flags = new byte[count];

            for(int i = 0; i < count; ++i) {
               labels[i] = c.runtime.support.StreamUtil.readString(input);
               flags[i] = c.runtime.support.Core.readByte(input);
               c.runtime.support.Records.add(getFallbackStore(), new TaggedEntry(labels[i], flags[i]));
            }

            app.main2.Platform.close(input);
         } catch (IOException e) {
            c.runtime.support.Core.report(e);
         }

         // Joins the text from codeTable entries 11 to 19, the size of Context.entries(), the text
         // from entries 20 to 31 and the size of fallbackStore.
         c.runtime.support.StreamUtil.append(app.main2.Context.append(c.runtime.support.StreamUtil.append(new StringBuilder(c.runtime.support.RecordUtil.decode(getCodes(), 11, 9, 2283)), c.runtime.support.Core.size(app.main2.Context.entries())), app.main2.Strings.decode(getCodes(), 20, 12, 2867)), c.runtime.support.Core.size(getFallbackStore()));
         c.runtime.support.Core.refresh();
         c.runtime.support.Core.attach(c.runtime.support.Core.root(), vector);
      }
   }

   public static void save() {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      DataOutputStream output = new DataOutputStream(buffer);

      try {
         app.main2.Context.writeCount(output, c.runtime.support.Core.size(app.main2.Context.entries()));

         // Context.entries() is read again on each pass, so the written count and the loop bound
         // agree only while that list is unchanged during the write.
         for(int i = 0; i < c.runtime.support.Core.size(app.main2.Context.entries()); ++i) {
            c.runtime.support.RecordUtil.writeString(output, c.runtime.support.Records.labelOf((TaggedEntry)c.runtime.support.Core.elementAt(app.main2.Context.entries(), i)));
            TaggedEntry entry = (TaggedEntry)c.runtime.support.Core.elementAt(app.main2.Context.entries(), i);
            byte flagValue;
            if(c.runtime.support.Flags.mode() > 0) {
               flagValue = entry.flag;
            } else {
               flagValue = 0;
            }

            c.runtime.support.StreamUtil.writeByte(output, flagValue);
         }

         // The record name uses codeTable entries 32 to 42, and any failure while writing or
         // saving is reported instead of thrown.
         c.runtime.support.Records.saveRecord(app.main2.Context.decode(getCodes(), 32, 11, 1042), c.runtime.Bytes.toBytes(buffer));
         c.runtime.support.Records.close(output);
      } catch (Exception e) {
         c.runtime.support.Core.report(e);
      }

   }

   private static short[] getCodes() {
      if(c.runtime.support.Flags.mode() > 0) {
         return codeTable;
      } else {
         return null;
      }
   }

   private static BoundedVector getFallbackStore() {
      // A negative Flags.mode() yields null here, and load passes that value straight to
      // Records.add.
      if(c.runtime.support.Flags.mode() >= 0) {
         return fallbackStore;
      } else {
         return null;
      }
   }

   public static void clears() {
      store = null;
      fallbackStore = null;
      codeTable = null;
   }

   static {
      Static.regClass(82);
      cinitclone();
   }

   public static void cinitclone() {
      // The 43 values are read as four slices of 11, 9, 12 and 11 by the decode calls in load and
      // save.
      codeTable = new short[]{(short)1479, (short)1507, (short)1519, (short)1513, (short)1515, (short)1501, (short)1505, (short)1531, (short)1532, (short)1517, (short)1515, (short)2205, (short)2232, (short)2251, (short)2200, (short)2178, (short)2193, (short)2190, (short)2262, (short)2251, (short)2835, (short)2885, (short)2913, (short)2942, (short)2912, (short)2835, (short)2880, (short)2906, (short)2889, (short)2902, (short)2830, (short)2835, (short)1115, (short)1151, (short)1139, (short)1141, (short)1143, (short)1089, (short)1149, (short)1127, (short)1120, (short)1137, (short)1143};
      store = new BoundedVector(c.runtime.support.StreamUtil.defaultCapacity());
      fallbackStore = new BoundedVector(c.runtime.support.StreamUtil.defaultCapacity());
   }
}
